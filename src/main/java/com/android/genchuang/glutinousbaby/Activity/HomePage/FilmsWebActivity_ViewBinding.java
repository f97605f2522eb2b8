/*
 * Binds a FilmsWebActivity's web container and its tv_xianlu text view from a view tree, and sends
 * clicks on tv_xianlu and on rl_go_back to the activity's single onViewClicked(View) handler. The
 * constructors fill the activity's fields and keep the two clickable views so that unbind() can
 * detach their listeners later. unbind() is good for one call only.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class FilmsWebActivity_ViewBinding implements Unbinder {
  private FilmsWebActivity target;

  private View view7f0900fe;

  private View view7f090351;

  @UiThread
  public FilmsWebActivity_ViewBinding(FilmsWebActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmsWebActivity_ViewBinding(final FilmsWebActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xianlu, "field 'tvXianlu' and method 'onViewClicked'");
    target.tvXianlu = Utils.castView(view, R.id.tv_xianlu, "field 'tvXianlu'", TextView.class);
    view7f090351 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the one handler can tell tv_xianlu from rl_go_back.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view7f0900fe = view;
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
    FilmsWebActivity target = this.target;
    // A second unbind() fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebview = null;
    target.tvXianlu = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
