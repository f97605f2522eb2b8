package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

/**
 * Binds the views and clicks of MineFragment, written by hand in the style of the generated
 * bindings; unbind clears them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewIvKefu;

  private View viewRlGoShezhi;

  private View viewLlCashier;

  private View viewLlInviteMembers;

  private View viewLlLipin;

  private View viewLlTuandui;

  private View viewLlMonth;

  private View viewLlExpected;

  private View viewLlMyShop;

  private View viewLlFanOrders;

  private View viewLlRiceBean;

  private View viewLlNoodles;

  private View viewRlOrderCenter;

  private View viewLlObligations;

  private View viewLlDelivered;

  private View viewLlReceived;

  private View viewLlRefund;

  private View viewLlCoupon;

  private View viewIvBangzhu;

  private View viewLlXuetang;

  private View viewLlPosters;

  private View viewIvKaitong;

  private View view2131296820;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTuandui = Utils.findRequiredViewAsType(source, R.id.tv_tuandui, "field 'tvTuandui'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'tvCumulative'", TextView.class);
    target.tvExpected = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tvExpected'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.tvInviteMembers = Utils.findRequiredViewAsType(source, R.id.tv_Invite_members, "field 'tvInviteMembers'", TextView.class);
    target.tvNoodles = Utils.findRequiredViewAsType(source, R.id.tv_noodles, "field 'tvNoodles'", TextView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.llDaifahuo = Utils.findRequiredViewAsType(source, R.id.ll_daifahuo, "field 'llDaifahuo'", LinearLayout.class);
    target.llDaishouhuo = Utils.findRequiredViewAsType(source, R.id.ll_daishouhuo, "field 'llDaishouhuo'", LinearLayout.class);
    target.llTuikuan = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan, "field 'llTuikuan'", LinearLayout.class);
    target.tv_user_role = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tv_user_role'", TextView.class);
    target.tv_tiyan = Utils.findRequiredViewAsType(source, R.id.tv_tiyan, "field 'tv_tiyan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_shezhi, "method 'onViewClicked'");
    viewRlGoShezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cashier, "method 'onViewClicked'");
    viewLlCashier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Invite_members, "method 'onViewClicked'");
    viewLlInviteMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lipin, "method 'onViewClicked'");
    viewLlLipin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuandui, "method 'onViewClicked'");
    viewLlTuandui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClicked'");
    viewLlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expected, "method 'onViewClicked'");
    viewLlExpected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_My_shop, "method 'onViewClicked'");
    viewLlMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan_orders, "method 'onViewClicked'");
    viewLlFanOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rice_bean, "method 'onViewClicked'");
    viewLlRiceBean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_noodles, "method 'onViewClicked'");
    viewLlNoodles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_center, "method 'onViewClicked'");
    viewRlOrderCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_obligations, "method 'onViewClicked'");
    viewLlObligations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivered, "method 'onViewClicked'");
    viewLlDelivered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_received, "method 'onViewClicked'");
    viewLlReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'onViewClicked'");
    viewLlRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bangzhu, "method 'onViewClicked'");
    viewIvBangzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuetang, "method 'onViewClicked'");
    viewLlXuetang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_posters, "method 'onViewClicked'");
    viewLlPosters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kaitong, "method 'onViewClicked'");
    viewIvKaitong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131296820, "method 'onViewClicked'");
    view2131296820 = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.tvUserName = null;
    target.tvMonth = null;
    target.tvTuandui = null;
    target.tvCumulative = null;
    target.tvExpected = null;
    target.tvCashier = null;
    target.tvInviteMembers = null;
    target.tvNoodles = null;
    target.fakeStatusBar = null;
    target.llDaifukuan = null;
    target.llDaifahuo = null;
    target.llDaishouhuo = null;
    target.llTuikuan = null;
    target.tv_user_role = null;
    target.tv_tiyan = null;

    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewRlGoShezhi.setOnClickListener(null);
    viewRlGoShezhi = null;
    viewLlCashier.setOnClickListener(null);
    viewLlCashier = null;
    viewLlInviteMembers.setOnClickListener(null);
    viewLlInviteMembers = null;
    viewLlLipin.setOnClickListener(null);
    viewLlLipin = null;
    viewLlTuandui.setOnClickListener(null);
    viewLlTuandui = null;
    viewLlMonth.setOnClickListener(null);
    viewLlMonth = null;
    viewLlExpected.setOnClickListener(null);
    viewLlExpected = null;
    viewLlMyShop.setOnClickListener(null);
    viewLlMyShop = null;
    viewLlFanOrders.setOnClickListener(null);
    viewLlFanOrders = null;
    viewLlRiceBean.setOnClickListener(null);
    viewLlRiceBean = null;
    viewLlNoodles.setOnClickListener(null);
    viewLlNoodles = null;
    viewRlOrderCenter.setOnClickListener(null);
    viewRlOrderCenter = null;
    viewLlObligations.setOnClickListener(null);
    viewLlObligations = null;
    viewLlDelivered.setOnClickListener(null);
    viewLlDelivered = null;
    viewLlReceived.setOnClickListener(null);
    viewLlReceived = null;
    viewLlRefund.setOnClickListener(null);
    viewLlRefund = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewIvBangzhu.setOnClickListener(null);
    viewIvBangzhu = null;
    viewLlXuetang.setOnClickListener(null);
    viewLlXuetang = null;
    viewLlPosters.setOnClickListener(null);
    viewLlPosters = null;
    viewIvKaitong.setOnClickListener(null);
    viewIvKaitong = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
  }
}
