/*
 * Assigns the holder's two views found by id to its fields; unbind clears them again.
 */
package com.android.genchuang.glutinousbaby.vh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.View.TagFlowLayout;

public class BaiLuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BaiLuAdapter.MyViewHolder target;

  @UiThread
  public BaiLuAdapter$MyViewHolder_ViewBinding(BaiLuAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at binding.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_ItemName, "field 'tvItemName'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiLuAdapter.MyViewHolder target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled; a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.idFlowlayout = null;
  }
}
