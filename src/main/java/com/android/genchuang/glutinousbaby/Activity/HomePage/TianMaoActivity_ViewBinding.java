/*
 * Connects TianMaoActivity's views to its fields and click handler. The constructor looks up four
 * views by id under the given root, assigns the title, web container, share and search views to
 * the activity, and routes clicks on share, search, back and close to onViewClicked. The
 * required-view helpers make a missing id or wrong type fail at bind time. unbind() reverses all
 * of this once.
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

public class TianMaoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() throw.
   */
  private TianMaoActivity target;

  /**
   * These view fields are kept only so unbind() can remove their listeners.
   */
  private View tvFenxiangView;

  private View tvSouView;

  private View rlGoBackView;

  private View rlCloseView;

  @UiThread
  public TianMaoActivity_ViewBinding(TianMaoActivity target) {
    // With no explicit root the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TianMaoActivity_ViewBinding(final TianMaoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = Utils.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    tvFenxiangView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach onViewClicked once.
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
    // Back and close have no activity field; only their click listener is set.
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
    TianMaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() call fails at the null check instead of
    // touching cleared views.
    this.target = null;

    target.tvTitle = null;
    target.llWebview = null;
    target.tvFenxiang = null;
    target.tv_sou = null;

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
