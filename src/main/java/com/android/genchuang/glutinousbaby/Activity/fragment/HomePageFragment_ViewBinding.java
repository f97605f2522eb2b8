/*
 * Wires a HomePageFragment to its layout. The constructor finds each required view by id and
 * assigns it to the matching fragment field, and routes clicks on ll_xiaoxi and ll_search to the
 * fragment's onViewClicked. unbind reverses this, nulling the fields and detaching both listeners
 * so neither side keeps references after the view is gone.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.android.genchuang.glutinousbaby.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  private View llXiaoxiView;

  /**
   * ll_search has no field on the fragment, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View llSearchView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted description if the id is missing from the
    // layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_xiaoxi, "field 'll_xiaoxi' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it; the same view
    // object is also kept for unbinding.
    target.ll_xiaoxi = Utils.castView(view, R.id.ll_xiaoxi, "field 'll_xiaoxi'", LinearLayout.class);
    llXiaoxiView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding; onViewClicked
    // receives the clicked view, so it can tell ll_xiaoxi from ll_search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivXiaoxi = Utils.findRequiredViewAsType(source, R.id.iv_xiaoxi, "field 'ivXiaoxi'", ImageView.class);
    target.llBeijing = Utils.findRequiredViewAsType(source, R.id.ll_beijing, "field 'llBeijing'", LinearLayout.class);
    target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
    target.cv_countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cv_countdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.fakeStatusBar = null;
    target.ll_xiaoxi = null;
    target.ivXiaoxi = null;
    target.llBeijing = null;
    target.ivFloat = null;
    target.cv_countdownView = null;

    // The anonymous listeners capture the fragment, so removing them matters as much as nulling
    // the fields.
    llXiaoxiView.setOnClickListener(null);
    llXiaoxiView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
