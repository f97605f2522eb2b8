/*
 * Fills the four order-summary TextViews of AwaitingDetailsAdapter.RecyclerViewItemHolder from the
 * given root view, and nulls them in unbind. The holder constructor's ButterKnife.bind call
 * reaches this class, so the fields exist before onBindViewHolder sets coupon, payment, order
 * number and time. A missing id in the inflated layout makes the lookup throw at that point.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class AwaitingDetailsAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private AwaitingDetailsAdapter.RecyclerViewItemHolder target;

  @UiThread
  public AwaitingDetailsAdapter$RecyclerViewItemHolder_ViewBinding(AwaitingDetailsAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingDetailsAdapter.RecyclerViewItemHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouhui = null;
    target.tvShifu = null;
    target.tvDingdanhao = null;
    target.tvXiadanTime = null;
  }
}
