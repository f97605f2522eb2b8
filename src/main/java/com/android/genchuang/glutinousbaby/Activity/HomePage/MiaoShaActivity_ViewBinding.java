/*
 * Connects MiaoShaActivity's five view fields and its back-button click handler to views by id, as
 * ButterKnife.bind does, and unbind undoes that wiring.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.android.genchuang.glutinousbaby.R;

public class MiaoShaActivity_ViewBinding implements Unbinder {
  private MiaoShaActivity target;

  /**
   * Holds the back-button view so that unbind can remove the listener set on it.
   */
  private View view2131297021;

  @UiThread
  public MiaoShaActivity_ViewBinding(MiaoShaActivity target) {
    // The one-argument form looks up ids in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiaoShaActivity_ViewBinding(final MiaoShaActivity target, View source) {
    this.target = target;

    View view;
    // The fake status bar is bound as a plain View, so only its presence is checked, not its type;
    // the other fields are also type-checked.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.rvHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_horizontal, "field 'rvHorizontal'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cv_countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cv_countdownView'", CountdownView.class);
    // The back button is looked up only to attach the click listener and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShaActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.rvHorizontal = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.cv_countdownView = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
