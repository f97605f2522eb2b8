/*
 * Wires PinDuoDuoActivity to its layout: looks up llWebview and tvFenxiang in the source view and
 * routes clicks on tv_fenxiang, rl_go_back and rl_close to onViewClicked. Each clicked view is
 * kept in a field so unbind can remove its listener and drop every reference; unbind may run only
 * once.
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

public class PinDuoDuoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private PinDuoDuoActivity target;

  /**
   * Holds the tv_fenxiang view so unbind can remove its listener.
   */
  private View view2131297089;

  /**
   * Holds the rl_go_back view for the same purpose.
   */
  private View view2131296706;

  /**
   * Holds the rl_close view for the same purpose.
   */
  private View view2131296708;

  @UiThread
  public PinDuoDuoActivity_ViewBinding(PinDuoDuoActivity target) {
    // Binds against the activity's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDuoDuoActivity_ViewBinding(final PinDuoDuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view2131297089 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    view2131296708 = view;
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
    PinDuoDuoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebview = null;
    target.tvFenxiang = null;

    // Listeners are removed before the view fields are nulled, since the views are needed to reach
    // them.
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
