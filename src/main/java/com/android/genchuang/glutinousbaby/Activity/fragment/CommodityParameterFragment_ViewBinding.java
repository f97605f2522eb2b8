/*
 * Connects a CommodityParameterFragment to its inflated layout. The constructor finds the view
 * with id rv and stores it in the fragment's mRecyclerView, and unbind later clears that field so
 * the fragment stops holding the view.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class CommodityParameterFragment_ViewBinding implements Unbinder {
  private CommodityParameterFragment target;

  @UiThread
  public CommodityParameterFragment_ViewBinding(CommodityParameterFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityParameterFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
