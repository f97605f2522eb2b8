package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

/**
 * Binds the views and clicks of GiftsRecordActivity, written by hand in the style of the generated
 * bindings; unbind clears them.
 */
public class GiftsRecordActivity_ViewBinding implements Unbinder {
  private GiftsRecordActivity target;

  private View viewRlGoBack;

  @UiThread
  public GiftsRecordActivity_ViewBinding(GiftsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftsRecordActivity_ViewBinding(final GiftsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    viewRlGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
  }
}
