/*
 * Binds TrainingActivity's fields to views found under a root view and wires its back control to
 * onViewClicked; unbind later clears all of it. The one-argument constructor uses the window's
 * decor view as that root. unbind may run only once per binding.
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

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back control.
   */
  private View view2131297021;

  @UiThread
  public TrainingActivity_ViewBinding(TrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated class; the quoted field name appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvAllSales = Utils.findRequiredViewAsType(source, R.id.tv_all_sales, "field 'tvAllSales'", TextView.class);
    target.tvBenyueSales = Utils.findRequiredViewAsType(source, R.id.tv_benyue_sales, "field 'tvBenyueSales'", TextView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_contentOne, "field 'tvContentOne'", TextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_contentTwo, "field 'tvContentTwo'", TextView.class);
    target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_contentThree, "field 'tvContentThree'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvTitle = null;
    target.tvTotalSales = null;
    target.tvSalesIncome = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvAllSales = null;
    target.tvBenyueSales = null;
    target.tvContentOne = null;
    target.tvContentTwo = null;
    target.tvContentThree = null;
    target.tv_content = null;

    // Detaching the listener stops the view from keeping the activity reachable after unbinding.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
