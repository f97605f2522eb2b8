/*
 * Binds a TeamHisToryActivity's list to its field and sends back-view clicks to its no-argument
 * onViewClicked; unbind reverses both. The list lookup is required, so a layout lacking that id
 * fails at construction.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class TeamHisToryActivity_ViewBinding implements Unbinder {
  private TeamHisToryActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view2131297021;

  @UiThread
  public TeamHisToryActivity_ViewBinding(TeamHisToryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamHisToryActivity_ViewBinding(final TeamHisToryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped, because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamHisToryActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
