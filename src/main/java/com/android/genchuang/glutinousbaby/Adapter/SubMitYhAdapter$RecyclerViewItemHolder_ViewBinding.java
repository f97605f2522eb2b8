/*
 * Binds the coupon row holder's amount, condition and validity text views and its background
 * layout to views found by id, and clears them on unbind. The constructor fills the fields. unbind
 * nulls them and drops the target, so a second unbind throws.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SubMitYhAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private SubMitYhAdapter.RecyclerViewItemHolder target;

  @UiThread
  public SubMitYhAdapter$RecyclerViewItemHolder_ViewBinding(SubMitYhAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has the wrong type.
    target.tvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
    target.tvManduoshao = Utils.findRequiredViewAsType(source, R.id.tv_manduoshao, "field 'tvManduoshao'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    // The background layout is looked up as a RelativeLayout; a layout change to another view type
    // breaks binding here.
    target.llBeijing = Utils.findRequiredViewAsType(source, R.id.ll_beijing, "field 'llBeijing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMitYhAdapter.RecyclerViewItemHolder target = this.target;
    // The target is cleared before the fields so a repeated call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQian = null;
    target.tvManduoshao = null;
    target.tvCouponTime = null;
    target.llBeijing = null;
  }
}
