/*
 * Binds the three views of one TelevisionVipAdapter row into the holder's fields, and unbind()
 * releases them again. The constructor finds each view in the row by its id and assigns it to the
 * matching field. unbind() may run only once per binding.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class TelevisionVipAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TelevisionVipAdapter.MyViewHolder target;

  @UiThread
  public TelevisionVipAdapter$MyViewHolder_ViewBinding(TelevisionVipAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class. The
    // quoted field name appears in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_tubiao, "field 'imageView'", ImageView.class);
    target.tv_pin_name = Utils.findRequiredViewAsType(source, R.id.tv_pin_name, "field 'tv_pin_name'", TextView.class);
    target.card_vip = Utils.findRequiredViewAsType(source, R.id.card_vip, "field 'card_vip'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelevisionVipAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() on the same binding
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_pin_name = null;
    target.card_vip = null;
  }
}
