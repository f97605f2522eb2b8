/*
 * Fills the three address TextViews of AwaitingAddressAdapter.RecyclerViewItemHolder from the
 * given root view and clears them again in unbind. The holder's ButterKnife.bind call leads here,
 * so the fields are set before onBindViewHolder writes to them. Each lookup throws if its id is
 * absent from the inflated item layout.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class AwaitingAddressAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private AwaitingAddressAdapter.RecyclerViewItemHolder target;

  @UiThread
  public AwaitingAddressAdapter$RecyclerViewItemHolder_ViewBinding(AwaitingAddressAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDizhi = Utils.findRequiredViewAsType(source, R.id.tv_address_dizhi, "field 'tvAddressDizhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingAddressAdapter.RecyclerViewItemHolder target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDizhi = null;
  }
}
