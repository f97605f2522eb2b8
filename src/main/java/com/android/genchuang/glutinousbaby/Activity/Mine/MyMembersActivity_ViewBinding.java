/*
 * Wires MyMembersActivity's view fields and its onViewClicked handler to views found under a root
 * view, and takes that wiring down again in unbind. Each field is filled through a required lookup
 * that also checks the view's type. The two clickable views get listeners that forward to
 * onViewClicked, and they are kept in fields so unbind can detach those listeners. unbind works
 * only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyMembersActivity_ViewBinding implements Unbinder {
  private MyMembersActivity target;

  /**
   * Keeps the rl_go_back view so unbind can remove its click listener.
   */
  private View view2131297021;

  /**
   * Keeps the tv_shenqing view for the same reason.
   */
  private View view2131297408;

  @UiThread
  public MyMembersActivity_ViewBinding(MyMembersActivity target) {
    // Searches from the activity window's decor view, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMembersActivity_ViewBinding(final MyMembersActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'tvCumulative'", TextView.class);
    target.tvExpected = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tvExpected'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.tvRenShu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenShu'", TextView.class);
    target.tvShiChang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tvShiChang'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.zhiyao = Utils.findRequiredViewAsType(source, R.id.zhiyao, "field 'zhiyao'", TextView.class);
    // tv_shenqing is both a field and a click source, so it is looked up once, cast to TextView
    // for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_shenqing, "field 'tvShenqing' and method 'onViewClicked'");
    target.tvShenqing = Utils.castView(view, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
    view2131297408 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_go_back has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind hits the check above and throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvUserName = null;
    target.tvUserRole = null;
    target.tvMonth = null;
    target.tvCumulative = null;
    target.tvExpected = null;
    target.tvCashier = null;
    target.tvRenShu = null;
    target.tvShiChang = null;
    target.profileImage = null;
    target.zhiyao = null;
    target.tvShenqing = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // listeners.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
