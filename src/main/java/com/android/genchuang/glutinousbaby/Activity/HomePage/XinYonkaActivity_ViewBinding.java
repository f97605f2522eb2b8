/*
 * Binds XinYonkaActivity to its layout. The X5WebView with id forum_context goes into mWebView.
 * The back and close buttons both call the same onViewClicked, which receives the clicked view so
 * it can tell them apart. Each button is kept in its own field so unbind can remove its listener,
 * and unbind may run only once before it throws.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;

public class XinYonkaActivity_ViewBinding implements Unbinder {
  private XinYonkaActivity target;

  private View rlGoBackView;

  private View rlCloseView;

  @UiThread
  public XinYonkaActivity_ViewBinding(XinYonkaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinYonkaActivity_ViewBinding(final XinYonkaActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming mWebView if the id is absent or the view is not an X5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    // A debouncing listener ignores extra clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused, so the back button survives only through rlGoBackView.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    rlCloseView = view;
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
    XinYonkaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
