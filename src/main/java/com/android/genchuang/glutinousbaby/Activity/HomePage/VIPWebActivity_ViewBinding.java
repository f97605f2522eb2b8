/*
 * Connects a VIPWebActivity to its views. The constructor finds the title text, the web container
 * and the back button under the given root view. It stores the first two in the activity's fields
 * and sends back-button clicks to the activity's onViewClicked. unbind undoes this once, nulling
 * the fields and detaching the listener.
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

public class VIPWebActivity_ViewBinding implements Unbinder {
  private VIPWebActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on this view.
   */
  private View rlGoBackView;

  @UiThread
  public VIPWebActivity_ViewBinding(VIPWebActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPWebActivity_ViewBinding(final VIPWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    // The description string is used in the exception message when rl_go_back is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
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
    VIPWebActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llWebview = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
