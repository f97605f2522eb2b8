/*
 * Binds the ll_webview container for a FuLiActivity and forwards debounced clicks on rl_go_back to
 * its no-argument onViewClicked(). The one-argument constructor searches the window's decor view.
 * unbind() clears the field and the listener and throws if it is called again.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class FuLiActivity_ViewBinding implements Unbinder {
  private FuLiActivity target;

  private View view7f0900fe;

  @UiThread
  public FuLiActivity_ViewBinding(FuLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuLiActivity_ViewBinding(final FuLiActivity target, View source) {
    this.target = target;

    View view;
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because FuLiActivity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuLiActivity target = this.target;
    // Guards against a second unbind() after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebview = null;

    // Detaching the listener lets the view stop holding the activity.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
