/*
 * Binds the limit-goods screen's RecyclerView and SwipeRefreshLayout into the activity's fields
 * and sends clicks on the go-back row to its no-argument onViewClicked. unbind clears the fields
 * and removes the listener.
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

public class QiangGouAcitivity_ViewBinding implements Unbinder {
  private QiangGouAcitivity target;

  private View goBackView;

  @UiThread
  public QiangGouAcitivity_ViewBinding(QiangGouAcitivity target) {
    // Searches the window's decor view, so this must run after setContentView; a missing id makes
    // findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiangGouAcitivity_ViewBinding(final QiangGouAcitivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back row is bound only for its click; goBackView keeps it so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    goBackView = view;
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
    QiangGouAcitivity target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
