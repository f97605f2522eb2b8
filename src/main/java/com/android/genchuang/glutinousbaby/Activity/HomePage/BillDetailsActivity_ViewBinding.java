/*
 * Connects BillDetailsActivity to its layout. The constructor finds each labelled TextView by id,
 * assigns it to the activity's field and wires the back row to onViewClicked. unbind reverses
 * this, clearing the fields and the listener so the activity no longer holds the views. It may be
 * called only once per binding.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  private View rlGoBackView;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // With only an activity, the window's decor view is the root searched for every id, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an error that names the field using this
    // description string.
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvMob = Utils.findRequiredViewAsType(source, R.id.tv_mob, "field 'tvMob'", TextView.class);
    target.tvMianzhi = Utils.findRequiredViewAsType(source, R.id.tv_mianzhi, "field 'tvMianzhi'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    target.tvShangjia = Utils.findRequiredViewAsType(source, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    rlGoBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a double tap calls finish once.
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
    BillDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJine = null;
    target.tvZhuangtai = null;
    target.tvFangshi = null;
    target.tvShuoming = null;
    target.tvMob = null;
    target.tvMianzhi = null;
    target.tvShijian = null;
    target.tvDanhao = null;
    target.tvShangjia = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
