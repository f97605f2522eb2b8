/*
 * Attaches the nine views of a goods row to the fields of an
 * AwaitingShoppingAdapter.RecyclerViewItemHolder, and detaches them again. The constructor
 * resolves each view by id in the row view and casts it to the field's type. This covers the
 * image, the name, the price, the chosen attribute text, the quantity, and four action containers.
 * ButterKnife's required lookup fails on a missing id or a mismatched type. unbind() nulls the
 * same nine fields so the holder no longer keeps the row's views.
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

public class AwaitingShoppingAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private AwaitingShoppingAdapter.RecyclerViewItemHolder target;

  @UiThread
  public AwaitingShoppingAdapter$RecyclerViewItemHolder_ViewBinding(
      AwaitingShoppingAdapter.RecyclerViewItemHolder target, View source) {
    // The holder is stored so that unbind() clears exactly the object this constructor filled.
    this.target = target;

    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.llShouhou = Utils.findRequiredViewAsType(source, R.id.ll_shouhou, "field 'llShouhou'", LinearLayout.class);
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    target.ll_queren = Utils.findRequiredViewAsType(source, R.id.ll_queren, "field 'll_queren'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingShoppingAdapter.RecyclerViewItemHolder target = this.target;
    // A repeated call sees the null target and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first. After that, this binding no longer points at the
    // holder, even while the fields are being nulled.
    this.target = null;

    target.ivTupian = null;
    target.tvSpName = null;
    target.tvMoney = null;
    target.tvYixuan = null;
    target.tvShuliang = null;
    target.llShouhou = null;
    target.llWuliu = null;
    target.llBiaoqian = null;
    target.ll_queren = null;
  }
}
