/*
 * Binds a GraphicDetailsFragment to its layout by looking up the view with id rv into
 * mRecyclerView. unbind clears that field once the view is no longer needed.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class GraphicDetailsFragment_ViewBinding implements Unbinder {
  private GraphicDetailsFragment target;

  @UiThread
  public GraphicDetailsFragment_ViewBinding(GraphicDetailsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicDetailsFragment target = this.target;
    // Nulling target first makes any repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
