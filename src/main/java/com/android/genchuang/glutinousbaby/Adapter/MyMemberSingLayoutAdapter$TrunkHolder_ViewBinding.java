/*
 * Fills six TextView fields of a TrunkHolder by looking up their ids in a source view, and clears
 * them again on unbind. findRequiredViewAsType fails when an id is missing or its view is not a
 * TextView, naming the field in its message. unbind may run only once, because a second call finds
 * target cleared and throws.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class MyMemberSingLayoutAdapter$TrunkHolder_ViewBinding implements Unbinder {
  private MyMemberSingLayoutAdapter.TrunkHolder target;

  @UiThread
  public MyMemberSingLayoutAdapter$TrunkHolder_ViewBinding(MyMemberSingLayoutAdapter.TrunkHolder target,
      View source) {
    this.target = target;

    // The quoted description only appears in the failure message.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'tvCumulative'", TextView.class);
    target.tvExpected = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tvExpected'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.tvRenShu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenShu'", TextView.class);
    target.tvShiChang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tvShiChang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberSingLayoutAdapter.TrunkHolder target = this.target;
    // The target reference doubles as the bound flag: null means the views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvCumulative = null;
    target.tvExpected = null;
    target.tvCashier = null;
    target.tvRenShu = null;
    target.tvShiChang = null;
  }
}
