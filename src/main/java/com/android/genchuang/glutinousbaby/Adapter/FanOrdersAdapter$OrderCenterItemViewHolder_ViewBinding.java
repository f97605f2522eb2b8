/*
 * Fills the six view fields of an order goods row holder, an image, four texts and a container,
 * from its inflated layout. Each lookup is by id and fails at once if the view is missing or has
 * another type. unbind then nulls all six, which lets the holder drop its view references.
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

public class FanOrdersAdapter$OrderCenterItemViewHolder_ViewBinding implements Unbinder {
  private FanOrdersAdapter.OrderCenterItemViewHolder target;

  @UiThread
  public FanOrdersAdapter$OrderCenterItemViewHolder_ViewBinding(
      FanOrdersAdapter.OrderCenterItemViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id stops the constructor, so later fields stay
    // unset.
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
    FanOrdersAdapter.OrderCenterItemViewHolder target = this.target;
    // The target is read and cleared first, so the check throws on any second unbind of this
    // binding.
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
