/*
 * Connects HuiYuanMingXiActivity's annotated fields to views found by id in its layout and routes
 * back-button clicks to onViewClicked; unbind undoes this. The one-argument constructor searches
 * the activity window's decor view, so it must run after setContentView.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class HuiYuanMingXiActivity_ViewBinding implements Unbinder {
  private HuiYuanMingXiActivity target;

  /**
   * The back-button view, kept so unbind can remove its click listener.
   */
  private View view2131297021;

  @UiThread
  public HuiYuanMingXiActivity_ViewBinding(HuiYuanMingXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiYuanMingXiActivity_ViewBinding(final HuiYuanMingXiActivity target, View source) {
    this.target = target;

    View view;
    target.tvJinri = Utils.findRequiredViewAsType(source, R.id.tv_jinri, "field 'tvJinri'", TextView.class);
    target.tvBenyue = Utils.findRequiredViewAsType(source, R.id.tv_benyue, "field 'tvBenyue'", TextView.class);
    target.tvZongfensi = Utils.findRequiredViewAsType(source, R.id.tv_zongfensi, "field 'tvZongfensi'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // The listener is debouncing, so rapid repeated taps collapse into a single onViewClicked
    // call.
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
    HuiYuanMingXiActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJinri = null;
    target.tvBenyue = null;
    target.tvZongfensi = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops its hold on the activity.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
