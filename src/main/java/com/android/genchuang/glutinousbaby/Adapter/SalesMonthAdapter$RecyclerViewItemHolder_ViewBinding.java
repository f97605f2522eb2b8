/*
 * Binds the three text views of a sales-month row holder to views found by id in the row layout,
 * and clears them again on unbind. The constructor fills the holder's fields. unbind nulls those
 * fields and its own target reference, so each binding can be unbound only once.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SalesMonthAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private SalesMonthAdapter.RecyclerViewItemHolder target;

  @UiThread
  public SalesMonthAdapter$RecyclerViewItemHolder_ViewBinding(SalesMonthAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name is put into that error message.
    target.tvSalesTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_time, "field 'tvSalesTime'", TextView.class);
    target.tvSalesMoney = Utils.findRequiredViewAsType(source, R.id.tv_sales_money, "field 'tvSalesMoney'", TextView.class);
    target.tvSalesDetails = Utils.findRequiredViewAsType(source, R.id.tv_sales_details, "field 'tvSalesDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesMonthAdapter.RecyclerViewItemHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalesTime = null;
    target.tvSalesMoney = null;
    target.tvSalesDetails = null;
  }
}
