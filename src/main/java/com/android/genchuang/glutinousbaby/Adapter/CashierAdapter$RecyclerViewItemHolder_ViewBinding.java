/*
 * Attaches the five views of a withdrawal history row to the fields of a
 * CashierAdapter.RecyclerViewItemHolder, and clears them again. The constructor resolves each id
 * in the row view and casts it to the field's type. ButterKnife's required lookup fails if a view
 * is missing or has another type. unbind() nulls the five fields so the holder drops its view
 * references.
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

public class CashierAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private CashierAdapter.RecyclerViewItemHolder target;

  @UiThread
  public CashierAdapter$RecyclerViewItemHolder_ViewBinding(CashierAdapter.RecyclerViewItemHolder target,
      View source) {
    // The holder is kept so that unbind() can null the fields of this same object.
    this.target = target;

    target.tvJiyuexiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_jiyuexiaoshou, "field 'tvJiyuexiaoshou'", TextView.class);
    target.tvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
    target.tvHistoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_history_money, "field 'tvHistoryMoney'", TextView.class);
    target.rlShalesHistory = Utils.findRequiredViewAsType(source, R.id.rl_shales_history, "field 'rlShalesHistory'", RelativeLayout.class);
    target.tv_history_type = Utils.findRequiredViewAsType(source, R.id.tv_history_type, "field 'tv_history_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierAdapter.RecyclerViewItemHolder target = this.target;
    // A second call throws because the target is already gone, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiyuexiaoshou = null;
    target.tvHistoryTime = null;
    target.tvHistoryMoney = null;
    target.rlShalesHistory = null;
    target.tv_history_type = null;
  }
}
