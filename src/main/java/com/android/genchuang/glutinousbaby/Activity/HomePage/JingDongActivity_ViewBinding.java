/*
 * Butter Knife binding for JingDongActivity: it finds the web view container by id and stores it
 * in llWebview. It also wires the back and close rows to onViewClicked and passes the clicked
 * view, so the activity can tell the two rows apart by id. unbind releases the field and both
 * listeners, and throws if called a second time.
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

public class JingDongActivity_ViewBinding implements Unbinder {
  private JingDongActivity target;

  private View rlGoBackView;

  private View rlCloseView;

  @UiThread
  public JingDongActivity_ViewBinding(JingDongActivity target) {
    // With no root given, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingDongActivity_ViewBinding(final JingDongActivity target, View source) {
    this.target = target;

    View view;
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    // Found without a cast because only its click listener is needed; the view is kept so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    // Debounced, so a rapid repeat tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    JingDongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.llWebview = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
