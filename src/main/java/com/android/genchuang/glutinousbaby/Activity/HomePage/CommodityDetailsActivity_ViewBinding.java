/*
 * Connects CommodityDetailsActivity to its layout. The constructor looks up every required view by
 * id, writes 26 of them into the activity's fields and attaches click listeners to eight. All
 * eight call the same onViewClicked(View) with the clicked view, so the activity tells them apart
 * by id. Each clickable view is also stored here so unbind can detach its listener. unbind clears
 * the activity's fields and the listeners and may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.View.ScrollLayout;
import com.youth.banner.Banner;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  private View liJiView;

  private View floatView;

  private View lookCarView;

  private View goCarView;

  private View youhuiView;

  private View kefuView;

  private View fuwuView;

  private View xuanzeView;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view while it is cast to the field's type
    // and stored for unbind.
    View view;
    // A missing id or a view of another type raises an error naming the field from this
    // description string.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.svFirst = Utils.findRequiredViewAsType(source, R.id.sv_first, "field 'svFirst'", NestedScrollView.class);
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", ScrollLayout.class);
    // tv_liji is both a field and a click target: it is found once, cast to TextView for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_liji, "field 'tv_liji' and method 'onViewClicked'");
    target.tv_liji = Utils.castView(view, R.id.tv_liji, "field 'tv_liji'", TextView.class);
    liJiView = view;
    // Passes p0, the clicked view, so onViewClicked can branch on its id; repeat clicks arriving
    // before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpTabs = Utils.findRequiredViewAsType(source, R.id.vp_tabs, "field 'vpTabs'", ViewPager.class);
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.details_banner, "field 'detailsBanner'", Banner.class);
    // Same pattern as tv_liji, with the view cast to ImageView for ivFloat.
    view = Utils.findRequiredView(source, R.id.iv_float, "field 'ivFloat' and method 'onViewClicked'");
    target.ivFloat = Utils.castView(view, R.id.iv_float, "field 'ivFloat'", ImageView.class);
    floatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlXianshi = Utils.findRequiredViewAsType(source, R.id.rl_xianshi, "field 'rlXianshi'", RelativeLayout.class);
    // Two separate countdown views are bound, under cv_countdownView and cv_countdownView1, each
    // to its own field.
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.cv_countdownView1 = Utils.findRequiredViewAsType(source, R.id.cv_countdownView1, "field 'cv_countdownView1'", CountdownView.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextRoundCornerProgressBar.class);
    target.tvMiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_miao_money, "field 'tvMiaoMoney'", TextView.class);
    target.tv_yongjin_money2 = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_money2, "field 'tv_yongjin_money2'", TextView.class);
    target.llBiaozhunMoney = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun_money, "field 'llBiaozhunMoney'", LinearLayout.class);
    target.tvZhengMoney = Utils.findRequiredViewAsType(source, R.id.tv_zheng_money, "field 'tvZhengMoney'", TextView.class);
    target.tvYongjinMoney = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_money, "field 'tvYongjinMoney'", TextView.class);
    target.tvShoppingName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_name, "field 'tvShoppingName'", TextView.class);
    target.tvBiaoQian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoQian'", TextView.class);
    target.tv_qitian = Utils.findRequiredViewAsType(source, R.id.tv_qitian, "field 'tv_qitian'", TextView.class);
    target.ll_qitian = Utils.findRequiredViewAsType(source, R.id.ll_qitian, "field 'll_qitian'", LinearLayout.class);
    target.tvJizhang = Utils.findRequiredViewAsType(source, R.id.tv_jizhang, "field 'tvJizhang'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    // The two shopping-car buttons each get their own field and listener, but both end in the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_look_shopping_car, "field 'tv_look_shopping_car' and method 'onViewClicked'");
    target.tv_look_shopping_car = Utils.castView(view, R.id.tv_look_shopping_car, "field 'tv_look_shopping_car'", TextView.class);
    lookCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_shopping_car, "field 'tv_go_shopping_car' and method 'onViewClicked'");
    target.tv_go_shopping_car = Utils.castView(view, R.id.tv_go_shopping_car, "field 'tv_go_shopping_car'", TextView.class);
    goCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_youhui is cast to RelativeLayout, since its field holds the row itself rather than a
    // label inside it.
    view = Utils.findRequiredView(source, R.id.rl_youhui, "field 'rl_youhui' and method 'onViewClicked'");
    target.rl_youhui = Utils.castView(view, R.id.rl_youhui, "field 'rl_youhui'", RelativeLayout.class);
    youhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShouqing = Utils.findRequiredViewAsType(source, R.id.iv_shouqing, "field 'ivShouqing'", ImageView.class);
    // tv_kefu, rl_fuwu and rl_xuanze are click targets only; no activity field is set, so the
    // stored view here is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuwu, "method 'onViewClicked'");
    fuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuanze, "method 'onViewClicked'");
    xuanzeView = view;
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
    CommodityDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; after this the activity holds none of
    // the views.
    target.mToolbar = null;
    target.svFirst = null;
    target.slRoot = null;
    target.tv_liji = null;
    target.vpTabs = null;
    target.detailsBanner = null;
    target.ivFloat = null;
    target.rlXianshi = null;
    target.cvCountdownView = null;
    target.cv_countdownView1 = null;
    target.textProgress = null;
    target.tvMiaoMoney = null;
    target.tv_yongjin_money2 = null;
    target.llBiaozhunMoney = null;
    target.tvZhengMoney = null;
    target.tvYongjinMoney = null;
    target.tvShoppingName = null;
    target.tvBiaoQian = null;
    target.tv_qitian = null;
    target.ll_qitian = null;
    target.tvJizhang = null;
    target.tvGuige = null;
    target.tv_look_shopping_car = null;
    target.tv_go_shopping_car = null;
    target.rl_youhui = null;
    target.ivShouqing = null;

    // Each stored clickable view loses its listener, which also drops that listener's reference to
    // the activity.
    liJiView.setOnClickListener(null);
    liJiView = null;
    floatView.setOnClickListener(null);
    floatView = null;
    lookCarView.setOnClickListener(null);
    lookCarView = null;
    goCarView.setOnClickListener(null);
    goCarView = null;
    youhuiView.setOnClickListener(null);
    youhuiView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    fuwuView.setOnClickListener(null);
    fuwuView = null;
    xuanzeView.setOnClickListener(null);
    xuanzeView = null;
  }
}
