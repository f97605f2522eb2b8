/*
 * Attaches the four views of an order status row to the fields of an
 * AwaitingPaymentAdapter.RecyclerViewItemHolder, and detaches them later. The constructor looks
 * each view up by id inside the row view and casts it to the field's type. ButterKnife's required
 * lookup fails if an id is absent or has another type. unbind() reverses this by nulling the same
 * four fields.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.android.genchuang.glutinousbaby.R;

public class AwaitingPaymentAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private AwaitingPaymentAdapter.RecyclerViewItemHolder target;

  @UiThread
  public AwaitingPaymentAdapter$RecyclerViewItemHolder_ViewBinding(
      AwaitingPaymentAdapter.RecyclerViewItemHolder target, View source) {
    // The holder is kept so that unbind() can later clear the same object's fields.
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.cv_convertDaysToHours = Utils.findRequiredViewAsType(source, R.id.cv_convertDaysToHours, "field 'cv_convertDaysToHours'", CountdownView.class);
    target.ll_daojishi = Utils.findRequiredViewAsType(source, R.id.ll_daojishi, "field 'll_daojishi'", LinearLayout.class);
    target.tv_status_two = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tv_status_two'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingPaymentAdapter.RecyclerViewItemHolder target = this.target;
    // A second call finds the target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so an unbind() call that fails
    // partway still counts as done.
    this.target = null;

    target.tvStatus = null;
    target.cv_convertDaysToHours = null;
    target.ll_daojishi = null;
    target.tv_status_two = null;
  }
}
