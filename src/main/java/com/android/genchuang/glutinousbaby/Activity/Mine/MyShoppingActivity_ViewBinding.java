/*
 * Connects MyShoppingActivity's annotated fields and click handler to the inflated layout, and
 * clears them on unbind. The constructor looks up tv_title and forum_context as required views. It
 * also hooks rl_go_back to onViewClicked through a debouncing listener. unbind nulls the fields
 * and removes the listener, and it may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;

public class MyShoppingActivity_ViewBinding implements Unbinder {
  private MyShoppingActivity target;

  private View rlGoBackView;

  @UiThread
  public MyShoppingActivity_ViewBinding(MyShoppingActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShoppingActivity_ViewBinding(final MyShoppingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted field name appears in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    // The debouncing listener drops a click that comes right after another, so quick taps do not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShoppingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;

    // Removing the listener drops the view's reference to the activity.
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
