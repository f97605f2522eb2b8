/*
 * Binds the footer holder's one clickable row to the view with id rl_delivered when constructed,
 * and clears that reference on unbind, which may run only once.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class RefundAfterAdapter$OrderCenterFooterViewHolder_ViewBinding implements Unbinder {
  private RefundAfterAdapter.OrderCenterFooterViewHolder target;

  @UiThread
  public RefundAfterAdapter$OrderCenterFooterViewHolder_ViewBinding(
      RefundAfterAdapter.OrderCenterFooterViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RelativeLayout, so the footer layout
    // must contain it.
    target.rlDelivered = Utils.findRequiredViewAsType(source, R.id.rl_delivered, "field 'rlDelivered'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAfterAdapter.OrderCenterFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDelivered = null;
  }
}
