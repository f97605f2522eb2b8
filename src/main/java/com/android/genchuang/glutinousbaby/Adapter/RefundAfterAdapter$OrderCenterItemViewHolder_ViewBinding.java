/*
 * Fills the six view fields of a goods-row holder from the row layout by id, then nulls them on
 * unbind. The constructor must finish before the holder's render method touches any field, and
 * after unbind those fields are null, so the holder must not be rendered again.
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

public class RefundAfterAdapter$OrderCenterItemViewHolder_ViewBinding implements Unbinder {
  private RefundAfterAdapter.OrderCenterItemViewHolder target;

  @UiThread
  public RefundAfterAdapter$OrderCenterItemViewHolder_ViewBinding(
      RefundAfterAdapter.OrderCenterItemViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unassigned.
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
    RefundAfterAdapter.OrderCenterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind reaches the null check and throws rather than
    // nulling the fields twice.
    this.target = null;

    target.ivTupian = null;
    target.tvSpName = null;
    target.tvMoney = null;
    target.tvYixuan = null;
    target.tvShuliang = null;
    target.llShangPin = null;
  }
}
