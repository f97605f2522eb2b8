/*
 * Binds a TeamBenefitActivitys' swipe layout, list, title and two total views to its fields, and
 * sends back-view clicks to its onViewClicked. unbind clears all of these and may be called only
 * once. Every lookup is required and type-checked, so a layout without one of these ids fails at
 * construction.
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

public class TeamBenefitActivitys_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as already cleared.
   */
  private TeamBenefitActivitys target;

  /**
   * The only clickable view bound here; it is held so unbind can detach its listener.
   */
  private View view2131297021;

  @UiThread
  public TeamBenefitActivitys_ViewBinding(TeamBenefitActivitys target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamBenefitActivitys_ViewBinding(final TeamBenefitActivitys target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    target.tv_total_sales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tv_total_sales'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so the activity's id switch can tell which view was clicked.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamBenefitActivitys target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvSalesIncome = null;
    target.tv_total_sales = null;
    target.tvTitle = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
