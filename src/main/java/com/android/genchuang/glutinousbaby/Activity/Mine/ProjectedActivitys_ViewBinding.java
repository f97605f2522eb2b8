/*
 * Connects ProjectedActivitys' four view fields to their views under a root view and routes
 * rl_go_back clicks to onViewClicked. unbind reverses all of it. The one-argument constructor uses
 * the window's decor view as the root, so the layout must already be set.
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

public class ProjectedActivitys_ViewBinding implements Unbinder {
  private ProjectedActivitys target;

  /**
   * Kept only so that unbind can detach the back button's click listener.
   */
  private View rlGoBack;

  @UiThread
  public ProjectedActivitys_ViewBinding(ProjectedActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectedActivitys_ViewBinding(final ProjectedActivitys target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change must keep all four ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBack = view;
    // The debouncing listener filters rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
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
    ProjectedActivitys target = this.target;
    // unbind may run only once, because target is nulled below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvSalesIncome = null;
    target.tvTitle = null;

    rlGoBack.setOnClickListener(null);
    rlGoBack = null;
  }
}
