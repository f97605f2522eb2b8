/*
 * Wires the header holder's state label and select-all row to views looked up by id in the
 * inflated header, and later drops both references. Constructing binds them, unbind releases them,
 * and a second unbind fails.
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

public class RefundAfterAdapter$OrderCenterHeaderViewHolder_ViewBinding implements Unbinder {
  private RefundAfterAdapter.OrderCenterHeaderViewHolder target;

  @UiThread
  public RefundAfterAdapter$OrderCenterHeaderViewHolder_ViewBinding(
      RefundAfterAdapter.OrderCenterHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the id is absent or belongs to
    // another view type.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlSelectAll = Utils.findRequiredViewAsType(source, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAfterAdapter.OrderCenterHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.rlSelectAll = null;
  }
}
