/*
 * Binds TaoBaoActivity's share and search text views, web view container, back button and close
 * button from a root view. Every button routes to one onViewClicked(View), which switches on the
 * view id. Share and search are bound both as fields and as click targets from a single lookup.
 * unbind nulls the fields, removes every listener and may run only once.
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

public class TaoBaoActivity_ViewBinding implements Unbinder {
  private TaoBaoActivity target;

  /**
   * Share button, held so unbind can remove its listener.
   */
  private View view2131297291;

  /**
   * Search button, held for the same reason.
   */
  private View view2131297420;

  private View view2131297021;

  private View view2131297008;

  @UiThread
  public TaoBaoActivity_ViewBinding(TaoBaoActivity target) {
    // Looks up views from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoBaoActivity_ViewBinding(final TaoBaoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvFenxiang field and its click listener; the error text names
    // both if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    // castView throws if tv_fenxiang is not a TextView.
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view2131297291 = view;
    // Debounced, so quick repeat taps on share call onViewClicked, and so publisher, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sou, "field 'tv_sou' and method 'onViewClicked'");
    target.tv_sou = Utils.castView(view, R.id.tv_sou, "field 'tv_sou'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view container only needs a field, so no listener or saved view is kept for it.
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close button: onViewClicked finishes the activity without going back through web history.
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
    TaoBaoActivity target = this.target;
    // Throws on a second unbind, after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFenxiang = null;
    target.tv_sou = null;
    target.llWebview = null;

    // Listeners are removed so the views no longer hold references to the unbound activity.
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
