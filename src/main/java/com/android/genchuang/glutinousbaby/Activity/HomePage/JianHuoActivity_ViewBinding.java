/*
 * Butter Knife binding for JianHuoActivity: it looks up the list and refresh views by id, stores
 * them in the activity's fields, and routes clicks on the back row to onViewClicked. unbind clears
 * those fields and the listener, and may run only once.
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

public class JianHuoActivity_ViewBinding implements Unbinder {
  private JianHuoActivity target;

  private View rlGoBackView;

  @UiThread
  public JianHuoActivity_ViewBinding(JianHuoActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianHuoActivity_ViewBinding(final JianHuoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Kept in a field so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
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
    JianHuoActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
