/*
 * Connects IncomeBreakdownActivitys to its views. The constructor finds four views by id under the
 * given root and stores them in the activity's fields. It gives the back row and the history row
 * debounced click listeners, and both forward to the single onViewClicked. unbind clears the
 * fields and listeners and may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class IncomeBreakdownActivitys_ViewBinding implements Unbinder {
  private IncomeBreakdownActivitys target;

  private View viewRlGoBack;

  private View viewRlHistory;

  @UiThread
  public IncomeBreakdownActivitys_ViewBinding(IncomeBreakdownActivitys target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeBreakdownActivitys_ViewBinding(final IncomeBreakdownActivitys target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the error message names the field given
    // in quotes.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    // Each clickable view is kept in its own field so unbind can detach its listener later.
    viewRlGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    viewRlHistory = view;
    // Both rows share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeBreakdownActivitys target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvTotalSales = null;
    target.tvSalesIncome = null;

    // Detaching both listeners stops the rows from calling into the activity.
    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
  }
}
