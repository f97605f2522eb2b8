/*
 * Binds TuiJianActivity's RecyclerView and SwipeRefreshLayout by id and routes clicks on the back
 * view to the activity's no-argument onViewClicked. unbind() clears those two fields and the
 * listener, and throws if it is called a second time.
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

import com.android.genchuang.glutinousbaby.R;

public class TuiJianActivity_ViewBinding implements Unbinder {
  private TuiJianActivity target;

  private View rlGoBackView;

  @UiThread
  public TuiJianActivity_ViewBinding(TuiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiJianActivity_ViewBinding(final TuiJianActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    // The debouncing listener drops a click that follows another too closely.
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
    TuiJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
