/*
 * Connects NewEveryWeekActivity's annotated fields and click handler to views found by id, and
 * undoes that in unbind. The constructor looks up the list, the refresh layout and the view-mode
 * icon and stores them on the target. The icon and the back button both forward clicks to
 * onViewClicked through debouncing listeners. The clickable views are kept in fields so unbind can
 * detach their listeners, and unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class NewEveryWeekActivity_ViewBinding implements Unbinder {
  private NewEveryWeekActivity target;

  /**
   * Holds the view-mode icon so unbind can remove its click listener.
   */
  private View view2131296652;

  /**
   * Holds the back button for the same reason.
   */
  private View view2131297021;

  @UiThread
  public NewEveryWeekActivity_ViewBinding(NewEveryWeekActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEveryWeekActivity_ViewBinding(final NewEveryWeekActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qiehuan, "field 'ivQiehuan' and method 'onViewClicked'");
    target.ivQiehuan = Utils.castView(view, R.id.iv_qiehuan, "field 'ivQiehuan'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEveryWeekActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ivQiehuan = null;

    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
