/*
 * Connects CashierActivity to its layout. It looks up the two amount text views, the list, the
 * refresh layout and the withdraw button by id and assigns them to the activity's fields. It
 * routes clicks on the withdraw button and on the back row to onViewClicked. unbind reverses this
 * by clearing the fields and the listeners, and it may run only once per binding.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CashierActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private CashierActivity target;

  /**
   * Kept so unbind can remove the listeners that were set here.
   */
  private View viewBtLiji;
  private View viewRlGoBack;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the window's decor view as the root in which ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvSalesIncome = Utils.findRequiredViewAsType(source, R.id.tv_sales_income, "field 'tvSalesIncome'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_liji, "field 'btLiji' and method 'onViewClicked'");
    target.btLiji = Utils.castView(view, R.id.bt_liji, "field 'btLiji'", Button.class);
    viewBtLiji = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row gets no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    viewRlGoBack = view;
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
    CashierActivity target = this.target;
    // A second call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalSales = null;
    target.tvSalesIncome = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.btLiji = null;

    viewBtLiji.setOnClickListener(null);
    viewBtLiji = null;
    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
  }
}
