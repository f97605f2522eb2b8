/*
 * Connects FanOrdersActivity to its layout. It assigns the RecyclerView, the refresh layout and
 * the four tab TextViews to the activity's fields. It gives each tab and rl_go_back a debouncing
 * listener that forwards the clicked view to onViewClicked(View), which then dispatches on the id.
 * Each clickable view is also kept in a field here so that unbind can detach its listener. unbind
 * nulls the six activity fields, clears all five listeners and throws if it is called twice.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FanOrdersActivity_ViewBinding  implements Unbinder {
  private FanOrdersActivity target;

  /**
   * These five fields exist only so that unbind can reach the clicked views after binding.
   */
  private View tvAllView;
  private View tvDaifukuanView;
  private View tvFahuoView;
  private View tvShouhuoView;
  private View rlGoBackView;

  @UiThread
  public FanOrdersActivity_ViewBinding(FanOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanOrdersActivity_ViewBinding(final FanOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.mErvLevel2 = Utils.findRequiredViewAsType(source, R.id.rv_product_detai, "field 'mErvLevel2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // A single lookup serves both the field and the click binding, and the description names both
    // uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it in the activity field.
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity can tell which tab fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daifukuan, "field 'tvDaifukuan' and method 'onViewClicked'");
    target.tvDaifukuan = Utils.castView(view, R.id.tv_daifukuan, "field 'tvDaifukuan'", TextView.class);
    tvDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
    target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    tvFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    tvShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity; it is bound only for its click.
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
    // The target is copied to a local first, so the stored reference can be cleared before its
    // fields are nulled. Any later call then fails at the null check.
    FanOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from this layout.
    target.mErvLevel2 = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.tvDaifukuan = null;
    target.tvFahuo = null;
    target.tvShouhuo = null;

    // Detaching the listeners drops the references they hold to the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDaifukuanView.setOnClickListener(null);
    tvDaifukuanView = null;
    tvFahuoView.setOnClickListener(null);
    tvFahuoView = null;
    tvShouhuoView.setOnClickListener(null);
    tvShouhuoView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
