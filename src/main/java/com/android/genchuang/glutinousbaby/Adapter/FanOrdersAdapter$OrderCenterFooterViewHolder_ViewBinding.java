/*
 * Binds the three text fields of a fan-order section footer holder to views in its inflated
 * layout, and clears them again. The constructor looks up each view by id and casts it. A missing
 * or mistyped view fails there, with the quoted field name in the message. unbind nulls the same
 * fields and works once per binding instance.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class FanOrdersAdapter$OrderCenterFooterViewHolder_ViewBinding implements Unbinder {
  private FanOrdersAdapter.OrderCenterFooterViewHolder target;

  @UiThread
  public FanOrdersAdapter$OrderCenterFooterViewHolder_ViewBinding(
      FanOrdersAdapter.OrderCenterFooterViewHolder target, View source) {
    this.target = target;

    target.tvAllCommodity = Utils.findRequiredViewAsType(source, R.id.tv_all_commodity, "field 'tvAllCommodity'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvYongjinMoney = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_money, "field 'tvYongjinMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanOrdersAdapter.OrderCenterFooterViewHolder target = this.target;
    // The first unbind clears target, so any second call on this binding throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the check above catches every repeat call, even when
    // the field nulling below is cut short.
    this.target = null;

    target.tvAllCommodity = null;
    target.tvAllMoney = null;
    target.tvYongjinMoney = null;
  }
}
