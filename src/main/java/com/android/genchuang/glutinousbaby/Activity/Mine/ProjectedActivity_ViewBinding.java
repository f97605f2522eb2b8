/*
 * Binds ProjectedActivity's swipe layout, RecyclerView and two summary TextViews by id. Clicks on
 * rl_go_back and rl_history are routed to the activity's single onViewClicked(View). Both
 * clickable views are held here so unbind can clear their listeners; unbind also nulls the
 * activity's fields and throws if called a second time.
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

public class ProjectedActivity_ViewBinding implements Unbinder {
  private ProjectedActivity target;

  /**
   * Neither clickable view has a field on the activity; these references exist only for unbind.
   */
  private View rlGoBackView;
  private View rlHistoryView;

  /**
   * Looks views up under the window's decor view, so it must run after the activity has set its
   * content view.
   */
  @UiThread
  public ProjectedActivity_ViewBinding(ProjectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectedActivity_ViewBinding(final ProjectedActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, raises an exception here that names the field, so a
    // layout change shows up at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    rlHistoryView = view;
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
    ProjectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvTotalSales = null;
    target.tvSalesIncome = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
  }
}
