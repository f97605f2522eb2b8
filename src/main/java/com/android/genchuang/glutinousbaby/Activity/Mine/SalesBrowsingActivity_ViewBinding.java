/*
 * Connects SalesBrowsingActivity's five annotated views and its back-button handler to the layout,
 * and releases them in unbind. The one-argument constructor uses the window's decor view as the
 * search root. The two-argument one assigns each field by id and type, then sets a debouncing
 * click listener that forwards the clicked view to onViewClicked. unbind nulls the target first,
 * so calling it twice throws IllegalStateException.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SalesBrowsingActivity_ViewBinding implements Unbinder {
  private SalesBrowsingActivity target;

  private View view2131297021;

  @UiThread
  public SalesBrowsingActivity_ViewBinding(SalesBrowsingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesBrowsingActivity_ViewBinding(final SalesBrowsingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the given type,
    // so layout edits must keep these ids and classes.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesBrowsingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds view references after unbinding.
    target.tvTitle = null;
    target.tvTotalSales = null;
    target.tvSalesIncome = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // The stored back-button view lets its listener be removed here; without that field it could
    // not be reached after binding.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
