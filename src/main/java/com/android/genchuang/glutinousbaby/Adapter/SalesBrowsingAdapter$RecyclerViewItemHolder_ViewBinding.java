/*
 * Assigns the sales item holder's three text views from the row layout by id and nulls them on
 * unbind. ButterKnife.bind uses this binding for that holder, and unbind may be called only once.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SalesBrowsingAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private SalesBrowsingAdapter.RecyclerViewItemHolder target;

  @UiThread
  public SalesBrowsingAdapter$RecyclerViewItemHolder_ViewBinding(
      SalesBrowsingAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, naming the field, so the item layout must define all
    // three ids.
    target.tvSalesTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_time, "field 'tvSalesTime'", TextView.class);
    target.tvSalesMoney = Utils.findRequiredViewAsType(source, R.id.tv_sales_money, "field 'tvSalesMoney'", TextView.class);
    target.tvSalesDetails = Utils.findRequiredViewAsType(source, R.id.tv_sales_details, "field 'tvSalesDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesBrowsingAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw.
    this.target = null;

    target.tvSalesTime = null;
    target.tvSalesMoney = null;
    target.tvSalesDetails = null;
  }
}
