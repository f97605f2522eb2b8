/*
 * Connects RefundOnlyActivity's nine view fields to views found by id in the source view, and
 * routes clicks on the back button, the reason row and the submit button to its single
 * onViewClicked. That method tells them apart by view id. unbind reverses this: it nulls every
 * field and detaches the three listeners, and it may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class RefundOnlyActivity_ViewBinding implements Unbinder {
  private RefundOnlyActivity target;

  /**
   * The three clicked views are kept only so that unbind can remove their listeners.
   */
  private View view2131297021;

  private View view2131297078;

  private View view2131297454;

  @UiThread
  public RefundOnlyActivity_ViewBinding(RefundOnlyActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOnlyActivity_ViewBinding(final RefundOnlyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or is not of the expected type, so a layout change
    // surfaces here rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.tvTuikuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_money, "field 'tvTuikuanMoney'", TextView.class);
    target.etShuoming = Utils.findRequiredViewAsType(source, R.id.et_shuoming, "field 'etShuoming'", EditText.class);
    target.tv_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tv_yuanyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, which also covers a quick double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the activity's switch on its id picks the branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuikuan_yuanyin, "method 'onViewClicked'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan_tijiao, "method 'onViewClicked'");
    view2131297454 = view;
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
    RefundOnlyActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a later call is detected even if one of the steps below
    // fails.
    this.target = null;

    target.tvTitle = null;
    target.ivTupian = null;
    target.tvSpName = null;
    target.tvMoney = null;
    target.tvYixuan = null;
    target.tvShuliang = null;
    target.tvTuikuanMoney = null;
    target.etShuoming = null;
    target.tv_yuanyin = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
