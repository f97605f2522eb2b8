/*
 * Binds the state and fan-name text fields of a fan-order section header holder to views in its
 * layout, and releases them on unbind. Each lookup is by id with a type cast, so a layout without
 * either view fails in the constructor.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class FanOrdersAdapter$OrderCenterHeaderViewHolder_ViewBinding implements Unbinder {
  private FanOrdersAdapter.OrderCenterHeaderViewHolder target;

  @UiThread
  public FanOrdersAdapter$OrderCenterHeaderViewHolder_ViewBinding(
      FanOrdersAdapter.OrderCenterHeaderViewHolder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvFanName = Utils.findRequiredViewAsType(source, R.id.tv_fan_name, "field 'tvFanName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanOrdersAdapter.OrderCenterHeaderViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws and leaves the holder as it
    // is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvFanName = null;
  }
}
