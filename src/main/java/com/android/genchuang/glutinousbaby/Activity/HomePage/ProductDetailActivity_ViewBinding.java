/*
 * Finds the product detail screen's views under a source view, assigns them to fields on the
 * activity, and sends clicks on four of them to the activity's single onViewClicked(View) handler.
 * The constructors must run after the activity's content view is set, because the one-argument
 * form searches the window's decor view. unbind undoes every field assignment and listener. The
 * four private View fields keep the clicked views so unbind can detach their listeners, including
 * the go-back row, which has no field on the activity.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind and is null afterwards, which marks the
   * binding as cleared.
   */
  private ProductDetailActivity target;

  private View biaoqianNameView;
  private View searchBackView;
  private View qiehuanView;
  private View goBackView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the inflated
    // layout; a missing one makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearchTextResult = Utils.findRequiredViewAsType(source, R.id.tv_search_text_result, "field 'tvSearchTextResult'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_detai, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same reference can also take the listener and be stored in biaoqianNameView.
    view = Utils.findRequiredView(source, R.id.tv_biaoqian_name, "field 'tvBiaoqianName' and method 'onViewClicked'");
    target.tvBiaoqianName = Utils.castView(view, R.id.tv_biaoqian_name, "field 'tvBiaoqianName'", TextView.class);
    biaoqianNameView = view;
    // The clicked view is passed on, so the one onViewClicked(View) can tell the four click
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_back, "field 'tvSearchBack' and method 'onViewClicked'");
    target.tvSearchBack = Utils.castView(view, R.id.tv_search_back, "field 'tvSearchBack'", TextView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qiehuan, "field 'ivQiehuan' and method 'onViewClicked'");
    target.ivQiehuan = Utils.castView(view, R.id.iv_qiehuan, "field 'ivQiehuan'", ImageView.class);
    qiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The go-back row is bound only for its click, so goBackView is the only reference that unbind
    // can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    goBackView = view;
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
    ProductDetailActivity target = this.target;
    // A second unbind call throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTextResult = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvBiaoqianName = null;
    target.tvSearchBack = null;
    target.ivQiehuan = null;

    // Removing the listeners stops the views from holding the anonymous classes, each of which
    // holds the cleared target.
    biaoqianNameView.setOnClickListener(null);
    biaoqianNameView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
