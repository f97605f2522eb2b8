/*
 * Connects the footer holder's fields to the views of an inflated footer row, and later
 * disconnects them. The constructor looks up each of the fourteen views by id and assigns it to
 * the matching field, and unbind sets the same fields back to null. The holder's own constructor
 * calls ButterKnife.bind, which runs this code, so the fields are filled as soon as the holder
 * exists.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class OrderCenterAdapter$OrderCenterFooterViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are being filled. unbind sets this to null, and that null is how a
   * second unbind is detected.
   */
  private OrderCenterAdapter.OrderCenterFooterViewHolder target;

  @UiThread
  public OrderCenterAdapter$OrderCenterFooterViewHolder_ViewBinding(
      OrderCenterAdapter.OrderCenterFooterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has a different type, and
    // the quoted string names the field in the error. For example, a footer layout without
    // tv_all_commodity fails here, at the moment the holder is created.
    target.tvAllCommodity = Utils.findRequiredViewAsType(source, R.id.tv_all_commodity, "field 'tvAllCommodity'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.rlObligations = Utils.findRequiredViewAsType(source, R.id.rl_obligations, "field 'rlObligations'", RelativeLayout.class);
    target.llObligationsCancel = Utils.findRequiredViewAsType(source, R.id.ll_obligations_cancel, "field 'llObligationsCancel'", LinearLayout.class);
    target.llObligationsPayment = Utils.findRequiredViewAsType(source, R.id.ll_obligations_payment, "field 'llObligationsPayment'", LinearLayout.class);
    target.rlDelivered = Utils.findRequiredViewAsType(source, R.id.rl_delivered, "field 'rlDelivered'", RelativeLayout.class);
    target.llDeliveredAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_delivered_after_sale, "field 'llDeliveredAfterSale'", LinearLayout.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.llGoodsReceipt = Utils.findRequiredViewAsType(source, R.id.ll_goods_receipt, "field 'llGoodsReceipt'", LinearLayout.class);
    target.rl_shanchu = Utils.findRequiredViewAsType(source, R.id.rl_shanchu, "field 'rl_shanchu'", RelativeLayout.class);
    target.ll_shanchu_delete = Utils.findRequiredViewAsType(source, R.id.ll_shanchu_delete, "field 'll_shanchu_delete'", LinearLayout.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
    target.llDoneDelete = Utils.findRequiredViewAsType(source, R.id.ll_done_delete, "field 'llDoneDelete'", LinearLayout.class);
    target.llDoneAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_done_after_sale, "field 'llDoneAfterSale'", LinearLayout.class);
  }

  /**
   * Drops the holder's references to the row's views so they are no longer held through it. It may
   * be called only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderCenterAdapter.OrderCenterFooterViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes the check above fail on any later call.
    this.target = null;

    target.tvAllCommodity = null;
    target.tvAllMoney = null;
    target.rlObligations = null;
    target.llObligationsCancel = null;
    target.llObligationsPayment = null;
    target.rlDelivered = null;
    target.llDeliveredAfterSale = null;
    target.rlGoods = null;
    target.llGoodsReceipt = null;
    target.rl_shanchu = null;
    target.ll_shanchu_delete = null;
    target.rlDone = null;
    target.llDoneDelete = null;
    target.llDoneAfterSale = null;
  }
}
