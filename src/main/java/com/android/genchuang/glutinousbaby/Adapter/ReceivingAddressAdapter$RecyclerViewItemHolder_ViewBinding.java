/*
 * Binds the eight row-view fields of an address-list holder to views looked up by resource id
 * under a source view, and clears them again on unbind. The constructor finds each id and casts it
 * to the field's widget type; a missing or wrongly typed view stops binding with an exception
 * whose message names the field. Unbind may run only once per binding, because it checks the
 * stored target to detect a repeat.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ReceivingAddressAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ReceivingAddressAdapter.RecyclerViewItemHolder target;

  @UiThread
  public ReceivingAddressAdapter$RecyclerViewItemHolder_ViewBinding(
      ReceivingAddressAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.rlMoren = Utils.findRequiredViewAsType(source, R.id.rl_moren, "field 'rlMoren'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivMorenAddress = Utils.findRequiredViewAsType(source, R.id.iv_moren_address, "field 'ivMorenAddress'", ImageView.class);
    target.llMorenAddress = Utils.findRequiredViewAsType(source, R.id.ll_moren_address, "field 'llMorenAddress'", LinearLayout.class);
    target.llDeleteAddress = Utils.findRequiredViewAsType(source, R.id.ll_delete_address, "field 'llDeleteAddress'", LinearLayout.class);
    target.llAllAddress = Utils.findRequiredViewAsType(source, R.id.ll_all_address, "field 'llAllAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the null check above.
    this.target = null;

    // Nulling every field releases the holder's hold on the row views, so they can be collected
    // once the row is gone.
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.rlMoren = null;
    target.tvAddress = null;
    target.ivMorenAddress = null;
    target.llMorenAddress = null;
    target.llDeleteAddress = null;
    target.llAllAddress = null;
  }
}
