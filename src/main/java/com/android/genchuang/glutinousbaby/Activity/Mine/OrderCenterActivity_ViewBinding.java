/*
 * Wires an OrderCenterActivity to its layout. The constructor looks up a RecyclerView, a
 * TwinklingRefreshLayout and four TextViews into the activity's fields. It gives those four views,
 * plus rl_go_back and rl_sousuo, click listeners that all call the one method
 * target.onViewClicked(View). Each clickable view is also kept here so that unbind can detach its
 * listener, and unbind may run only once.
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

public class OrderCenterActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderCenterActivity target;

  /**
   * Clickable views are held here as well as on the activity, so unbind can remove their
   * listeners; rlGoBackView and rlSousuoView have no matching activity field.
   */
  private View tvAllView;
  private View tvDaifukuanView;
  private View tvFahuoView;
  private View tvShouhuoView;
  private View rlGoBackView;
  private View rlSousuoView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public OrderCenterActivity_ViewBinding(OrderCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCenterActivity_ViewBinding(final OrderCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent from source or
    // has the wrong type, rather than leaving the field null.
    target.mErvLevel2 = Utils.findRequiredViewAsType(source, R.id.rv_product_detai, "field 'mErvLevel2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every listener
    // passes the clicked view, so onViewClicked must tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daifukuan, "field 'tvDaifukuan' and method 'onViewClicked'");
    target.tvDaifukuan = Utils.castView(view, R.id.tv_daifukuan, "field 'tvDaifukuan'", TextView.class);
    tvDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
    target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    tvFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    tvShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_go_back is bound only for its click, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sousuo, "method 'onViewClicked'");
    rlSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields first, then detaches each listener and drops the held views;
   * a repeated call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErvLevel2 = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.tvDaifukuan = null;
    target.tvFahuo = null;
    target.tvShouhuo = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDaifukuanView.setOnClickListener(null);
    tvDaifukuanView = null;
    tvFahuoView.setOnClickListener(null);
    tvFahuoView = null;
    tvShouhuoView.setOnClickListener(null);
    tvShouhuoView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlSousuoView.setOnClickListener(null);
    rlSousuoView = null;
  }
}
