/*
 * Butter Knife binding for the goods-card holder. The constructor looks up six views in the item
 * view by id and assigns them to the holder's fields. unbind nulls the same fields. Each lookup
 * fails with a message naming the field when the id is missing or the view has another type.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class MiaoShaShangPinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MiaoShaShangPinAdapter.ViewHolder target;

  @UiThread
  public MiaoShaShangPinAdapter$ViewHolder_ViewBinding(MiaoShaShangPinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_zhuan_money = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_money, "field 'tv_zhuan_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_qianggou = Utils.findRequiredViewAsType(source, R.id.tv_qianggou, "field 'tv_qianggou'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", LinearLayout.class);
    // The ll_qianggou view must be a RelativeLayout in the item layout, because the lookup checks
    // the type against RelativeLayout.class.
    target.llQianggou = Utils.findRequiredViewAsType(source, R.id.ll_qianggou, "field 'llQianggou'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShaShangPinAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call always throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.tv_zhuan_money = null;
    target.tv_money = null;
    target.tv_qianggou = null;
    target.cardView = null;
    target.llQianggou = null;
  }
}
