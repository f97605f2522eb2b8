/*
 * Connects IncomeBreakdownActivity to its views. The constructor finds seven views by id under the
 * given root and stores them in the activity's fields. It also gives the back row a debounced
 * click listener that forwards to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class IncomeBreakdownActivity_ViewBinding implements Unbinder {
  private IncomeBreakdownActivity target;

  private View viewRlGoBack;

  @UiThread
  public IncomeBreakdownActivity_ViewBinding(IncomeBreakdownActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeBreakdownActivity_ViewBinding(final IncomeBreakdownActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the error message names the field given
    // in quotes.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    target.tvQiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener.
    viewRlGoBack = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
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
    IncomeBreakdownActivity target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds the views.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.rlHistory = null;
    target.tvTotalSales = null;
    target.tvSalesIncome = null;
    target.tvYongjin = null;
    target.tvQiandao = null;

    // Removes the listener so the back view no longer refers to the activity.
    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
  }
}
