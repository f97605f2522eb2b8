/*
 * Connects the header holder's state label and select-all area to their views by id. unbind clears
 * them again and may run only once.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class OrderCenterAdapter$OrderCenterHeaderViewHolder_ViewBinding implements Unbinder {
  private OrderCenterAdapter.OrderCenterHeaderViewHolder target;

  @UiThread
  public OrderCenterAdapter$OrderCenterHeaderViewHolder_ViewBinding(
      OrderCenterAdapter.OrderCenterHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row or points to a different view type, and the
    // message names the field.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlSelectAll = Utils.findRequiredViewAsType(source, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCenterAdapter.OrderCenterHeaderViewHolder target = this.target;
    // On a second unbind the target is already null, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.rlSelectAll = null;
  }
}
