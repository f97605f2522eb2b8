/*
 * Binds WuLiuActivity's order-number text and timeline layout from a root view and routes clicks
 * on the close icon to onViewClicked; unbind clears these references once.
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
import com.android.genchuang.glutinousbaby.View.UnderLineLinearLayout;

public class WuLiuActivity_ViewBinding implements Unbinder {
  private WuLiuActivity target;

  /**
   * Kept so that unbind can remove the close icon's click listener.
   */
  private View view2131296591;

  @UiThread
  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuActivity_ViewBinding(final WuLiuActivity target, View source) {
    this.target = target;

    View view;
    target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    target.mUnderLineLinearLayout = Utils.findRequiredViewAsType(source, R.id.underline_layout, "field 'mUnderLineLinearLayout'", UnderLineLinearLayout.class);
    // findRequiredView throws if the close icon is missing, naming the bound method in the error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296591 = view;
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
    WuLiuActivity target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDingdan = null;
    target.mUnderLineLinearLayout = null;

    // Clearing the listener drops its hold on the activity.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
