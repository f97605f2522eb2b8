/*
 * Binds the two text views of a payment-success row holder by resource id, and unbind clears them
 * again. The constructor fills the holder's fields from the inflated item view, and unbind nulls
 * both fields and its own target reference.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class PaymentSuccessAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private PaymentSuccessAdapter.RecyclerViewItemHolder target;

  @UiThread
  public PaymentSuccessAdapter$RecyclerViewItemHolder_ViewBinding(
      PaymentSuccessAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, so the item layout must contain both ids.
    target.tvGoFirst = Utils.findRequiredViewAsType(source, R.id.tv_go_first, "field 'tvGoFirst'", TextView.class);
    target.tvChakanxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_chakanxiangqing, "field 'tvChakanxiangqing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessAdapter.RecyclerViewItemHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoFirst = null;
    target.tvChakanxiangqing = null;
  }
}
