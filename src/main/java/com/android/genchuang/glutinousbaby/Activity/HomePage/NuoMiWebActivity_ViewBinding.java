/*
 * Connects NuoMiWebActivity's title text, X5WebView and two clickable views to the layout, and
 * releases them in unbind. The constructor finds each view by id and assigns the title and web
 * view to the target. It attaches debouncing listeners to the back and close views, and both call
 * onViewClicked with the tapped view, so that method tells them apart by id. unbind nulls the
 * target before clearing fields and listeners, so calling it twice throws IllegalStateException.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;

public class NuoMiWebActivity_ViewBinding implements Unbinder {
  private NuoMiWebActivity target;

  /**
   * Back view, kept only so unbind can remove its listener.
   */
  private View view2131297021;

  /**
   * Close view, kept for the same reason.
   */
  private View view2131297008;

  @UiThread
  public NuoMiWebActivity_ViewBinding(NuoMiWebActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NuoMiWebActivity_ViewBinding(final NuoMiWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    view2131297008 = view;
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
    NuoMiWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
