/*
 * Connects WithdrawalDetailsActivity's eight text-view fields and its back-control click to views
 * under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  /**
   * Kept so that unbind can detach the back control's click listener.
   */
  private View view2131297021;

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView; the quoted field name
    // identifies the failing field in the message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvTixianjine = Utils.findRequiredViewAsType(source, R.id.tv_tixianjine, "field 'tvTixianjine'", TextView.class);
    target.tvFuwufei = Utils.findRequiredViewAsType(source, R.id.tv_fuwufei, "field 'tvFuwufei'", TextView.class);
    target.tvShenqingtime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingtime, "field 'tvShenqingtime'", TextView.class);
    target.tvDaozhangtime = Utils.findRequiredViewAsType(source, R.id.tv_daozhangtime, "field 'tvDaozhangtime'", TextView.class);
    target.tvTixianqudao = Utils.findRequiredViewAsType(source, R.id.tv_tixianqudao, "field 'tvTixianqudao'", TextView.class);
    target.tvTixiandingdan = Utils.findRequiredViewAsType(source, R.id.tv_tixiandingdan, "field 'tvTixiandingdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // Debouncing drops taps that arrive before the previous click has been handled, so
    // onViewClicked runs once per burst.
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
    WithdrawalDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null and
    // touch a cleared listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvZhuangtai = null;
    target.tvTixianjine = null;
    target.tvFuwufei = null;
    target.tvShenqingtime = null;
    target.tvDaozhangtime = null;
    target.tvTixianqudao = null;
    target.tvTixiandingdan = null;

    // Removing the listener releases its reference to the activity.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
