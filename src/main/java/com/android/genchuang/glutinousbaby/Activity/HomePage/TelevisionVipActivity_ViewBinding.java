package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

/**
 * Binds the views and clicks of TelevisionVipActivity, written by hand in the style of the generated
 * bindings; unbind clears them.
 */
public class TelevisionVipActivity_ViewBinding implements Unbinder {
  private TelevisionVipActivity target;

  private View viewRlGoBack;

  private View viewBtShengji;

  private View viewRlNuo;

  private View viewRlAiqiyi;

  private View viewRlTengxun;

  @UiThread
  public TelevisionVipActivity_ViewBinding(TelevisionVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelevisionVipActivity_ViewBinding(final TelevisionVipActivity target, View source) {
    this.target = target;

    View view;
    target.btShengji = Utils.findRequiredViewAsType(source, R.id.bt_shengji, "field 'btShengji'", Button.class);
    target.rlNuo = Utils.findRequiredViewAsType(source, R.id.rl_nuo, "field 'rlNuo'", RelativeLayout.class);
    target.rlAiqiyi = Utils.findRequiredViewAsType(source, R.id.rl_aiqiyi, "field 'rlAiqiyi'", RelativeLayout.class);
    target.rlTengxun = Utils.findRequiredViewAsType(source, R.id.rl_tengxun, "field 'rlTengxun'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    viewRlGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shengji, "method 'onViewClicked'");
    viewBtShengji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nuo, "method 'onViewClicked'");
    viewRlNuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aiqiyi, "method 'onViewClicked'");
    viewRlAiqiyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tengxun, "method 'onViewClicked'");
    viewRlTengxun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TelevisionVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btShengji = null;
    target.rlNuo = null;
    target.rlAiqiyi = null;
    target.rlTengxun = null;

    viewRlGoBack.setOnClickListener(null);
    viewRlGoBack = null;
    viewBtShengji.setOnClickListener(null);
    viewBtShengji = null;
    viewRlNuo.setOnClickListener(null);
    viewRlNuo = null;
    viewRlAiqiyi.setOnClickListener(null);
    viewRlAiqiyi = null;
    viewRlTengxun.setOnClickListener(null);
    viewRlTengxun = null;
  }
}
