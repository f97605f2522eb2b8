/*
 * Looks up four views of a sales history row by id, three text views and one clickable row,
 * assigns them to the holder's fields and clears them on unbind. Unbind is allowed once; a second
 * call throws because target is already null.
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

public class SalesHistoryAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private SalesHistoryAdapter.RecyclerViewItemHolder target;

  @UiThread
  public SalesHistoryAdapter$RecyclerViewItemHolder_ViewBinding(
      SalesHistoryAdapter.RecyclerViewItemHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the layout lacks the id or holds another view
    // type, so a layout change must keep all four ids.
    target.tvJiyuexiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_jiyuexiaoshou, "field 'tvJiyuexiaoshou'", TextView.class);
    target.tvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
    target.tvHistoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_history_money, "field 'tvHistoryMoney'", TextView.class);
    target.rlShalesHistory = Utils.findRequiredViewAsType(source, R.id.rl_shales_history, "field 'rlShalesHistory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesHistoryAdapter.RecyclerViewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiyuexiaoshou = null;
    target.tvHistoryTime = null;
    target.tvHistoryMoney = null;
    target.rlShalesHistory = null;
  }
}
