/*
 * Binds the four TextViews of a TraingingAdapter row by id into the holder's fields, and unbind()
 * nulls them again. unbind() may run only once per binding.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class TraingingAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks a binding that has already
   * been released.
   */
  private TraingingAdapter.RecyclerViewItemHolder target;

  @UiThread
  public TraingingAdapter$RecyclerViewItemHolder_ViewBinding(TraingingAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView. The quoted
    // field name is used in that error.
    target.tvSalesTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_time, "field 'tvSalesTime'", TextView.class);
    target.tvSalesMoney = Utils.findRequiredViewAsType(source, R.id.tv_sales_money, "field 'tvSalesMoney'", TextView.class);
    target.tvSalesDetails = Utils.findRequiredViewAsType(source, R.id.tv_sales_details, "field 'tvSalesDetails'", TextView.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraingingAdapter.RecyclerViewItemHolder target = this.target;
    // A repeated unbind() fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalesTime = null;
    target.tvSalesMoney = null;
    target.tvSalesDetails = null;
    target.tv_nicheng = null;
  }
}
