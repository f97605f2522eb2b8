package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the views and clicks of AwaitingPaymentActivity, written by hand in the style of the generated
 * bindings; unbind clears them.
 */
public class AwaitingPaymentActivity_ViewBinding implements Unbinder {
  private AwaitingPaymentActivity target;

  private View viewRlGoBack;

  private View viewLlObligationsPayment;

  private View viewLlObligationsCancel;

  private View viewLlDoneDelete;

  @UiThread
  public AwaitingPaymentActivity_ViewBinding(AwaitingPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwaitingPaymentActivity_ViewBinding(final AwaitingPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rlDelivered = Utils.findRequiredViewAsType(source, R.id.rl_delivered, "field 'rlDelivered'", RelativeLayout.class);
    target.rlInRefund = Utils.findRequiredViewAsType(source, R.id.rl_in_refund, "field 'rlInRefund'", RelativeLayout.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    viewRlGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_obligations_payment, "method 'onViewClicked'");
    viewLlObligationsPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_obligations_cancel, "method 'onViewClicked'");
    viewLlObligationsCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_done_delete, "method 'onViewClicked'");
    viewLlDoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.rlDelivered = null;
    target.rlInRefund = null;
    target.rlDone = null;

    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
    viewLlObligationsPayment.setOnClickListener(null);
    viewLlObligationsPayment = null;
    viewLlObligationsCancel.setOnClickListener(null);
    viewLlObligationsCancel = null;
    viewLlDoneDelete.setOnClickListener(null);
    viewLlDoneDelete = null;
  }
}
