/*
 * Connects a JinPinAdapter row holder to its views. The constructor finds each of the seven views
 * by id in the inflated row and stores it in the matching holder field. unbind clears those fields
 * again. The constructor is marked for the UI thread, and each binding can be unbound once.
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

public class JinPinAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JinPinAdapter.MyViewHolder target;

  @UiThread
  public JinPinAdapter$MyViewHolder_ViewBinding(JinPinAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the row or the view has
    // another type, so a layout mismatch fails when the holder is built.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvZhuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_money, "field 'tvZhuanMoney'", TextView.class);
    target.llYongjin = Utils.findRequiredViewAsType(source, R.id.ll_yongjin, "field 'llYongjin'", LinearLayout.class);
    target.ll_shangpin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'll_shangpin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinPinAdapter.MyViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvName = null;
    target.tvBiaoqian = null;
    target.tvMoney = null;
    target.tvZhuanMoney = null;
    target.llYongjin = null;
    target.ll_shangpin = null;
  }
}
