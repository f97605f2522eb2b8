/*
 * Binds PaymentSuccessActivity's list and refresh layout fields to views in the layout and routes
 * the back button to onViewClicked, then reverses all of it in unbind. Because onViewClicked takes
 * no arguments, the debouncing listener drops the clicked view. The back view is kept in a field
 * only so unbind can clear its listener. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  private View view2131297021;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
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
    PaymentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
