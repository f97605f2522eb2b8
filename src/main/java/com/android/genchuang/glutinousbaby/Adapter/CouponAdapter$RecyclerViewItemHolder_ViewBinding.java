/*
 * Connects the five views of CouponAdapter's row holder to its fields, and releases them through
 * ButterKnife's Unbinder. Each lookup uses an id in the row view and checks the field's type. A
 * missing or mistyped view throws, with the quoted field name in the message. unbind nulls the
 * fields and target, and a second call throws IllegalStateException.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class CouponAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private CouponAdapter.RecyclerViewItemHolder target;

  @UiThread
  public CouponAdapter$RecyclerViewItemHolder_ViewBinding(CouponAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.tvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
    target.tvManduoshao = Utils.findRequiredViewAsType(source, R.id.tv_manduoshao, "field 'tvManduoshao'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    // The field ivShiYong is bound to the view with id iv_li_ji, so the field name and the id
    // differ.
    target.ivShiYong = Utils.findRequiredViewAsType(source, R.id.iv_li_ji, "field 'ivShiYong'", ImageView.class);
    // llBeijing is a RelativeLayout, even though its name starts with ll.
    target.llBeijing = Utils.findRequiredViewAsType(source, R.id.ll_beijing, "field 'llBeijing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.RecyclerViewItemHolder target = this.target;
    // Guards against a repeated unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQian = null;
    target.tvManduoshao = null;
    target.tvCouponTime = null;
    target.ivShiYong = null;
    target.llBeijing = null;
  }
}
