/*
 * Fills the two TextViews and the RelativeLayout of
 * AwaitingLogisticsAdapter.RecyclerViewItemHolder from the given root view, and nulls them in
 * unbind. The holder constructor's ButterKnife.bind call reaches this class, and each lookup
 * throws if its id or type does not match the layout.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class AwaitingLogisticsAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private AwaitingLogisticsAdapter.RecyclerViewItemHolder target;

  @UiThread
  public AwaitingLogisticsAdapter$RecyclerViewItemHolder_ViewBinding(AwaitingLogisticsAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.tvWuliuZhaungtai = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_zhaungtai, "field 'tvWuliuZhaungtai'", TextView.class);
    target.tvWuliuTime = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_time, "field 'tvWuliuTime'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingLogisticsAdapter.RecyclerViewItemHolder target = this.target;
    // A repeated unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWuliuZhaungtai = null;
    target.tvWuliuTime = null;
    target.llLogistics = null;
  }
}
