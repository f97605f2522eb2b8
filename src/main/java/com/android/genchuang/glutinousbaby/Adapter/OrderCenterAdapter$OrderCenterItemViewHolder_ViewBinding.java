/*
 * Looks up the six views of a product row by id and stores them in the item holder: the image, the
 * name, the price, the selected-options text, the quantity and the row container that takes
 * clicks. unbind clears them along with the stored target, so a second call throws.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class OrderCenterAdapter$OrderCenterItemViewHolder_ViewBinding implements Unbinder {
  private OrderCenterAdapter.OrderCenterItemViewHolder target;

  @UiThread
  public OrderCenterAdapter$OrderCenterItemViewHolder_ViewBinding(
      OrderCenterAdapter.OrderCenterItemViewHolder target, View source) {
    this.target = target;

    // Each call throws an exception naming the field if the row layout lacks the id or the view
    // there has a different type.
    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.llShangPin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'llShangPin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCenterAdapter.OrderCenterItemViewHolder target = this.target;
    // Null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTupian = null;
    target.tvSpName = null;
    target.tvMoney = null;
    target.tvYixuan = null;
    target.tvShuliang = null;
    target.llShangPin = null;
  }
}
