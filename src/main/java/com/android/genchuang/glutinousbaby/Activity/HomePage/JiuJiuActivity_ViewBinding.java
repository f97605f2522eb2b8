/*
 * Butter Knife binding for JiuJiuActivity: it looks up the web container, the share and search
 * text views and the back and close rows, fills the activity's fields, and sends every click to
 * onViewClicked with the clicked view. The share and search views are stored in fields and also
 * given listeners, so a single lookup serves both purposes. unbind nulls the fields, detaches all
 * four listeners, and throws if the binding was already cleared.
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

public class JiuJiuActivity_ViewBinding implements Unbinder {
  private JiuJiuActivity target;

  private View tvFenxiangView;

  private View tvSouView;

  private View rlGoBackView;

  private View rlCloseView;

  @UiThread
  public JiuJiuActivity_ViewBinding(JiuJiuActivity target) {
    // With no root given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiuJiuActivity_ViewBinding(final JiuJiuActivity target, View source) {
    this.target = target;

    View view;
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    // The description names both the field and the method, and is used in the error raised if the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    tvFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sou, "field 'tv_sou' and method 'onViewClicked'");
    target.tv_sou = Utils.castView(view, R.id.tv_sou, "field 'tv_sou'", TextView.class);
    tvSouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and close rows are only click targets, so they are kept here for unbind but not
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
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
    JiuJiuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.llWebview = null;
    target.tvFenxiang = null;
    target.tv_sou = null;

    // Each listener is removed so the views no longer call into the activity after unbinding.
    tvFenxiangView.setOnClickListener(null);
    tvFenxiangView = null;
    tvSouView.setOnClickListener(null);
    tvSouView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
