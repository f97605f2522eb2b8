/*
 * Binds InviteMembersActivity's web view, title and detail-link fields to views in its layout.
 * Clicks on the detail link, back button and invite button all go to the single
 * onViewClicked(View) handler. unbind clears the fields, detaches each listener and forbids a
 * second call.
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
import com.android.genchuang.glutinousbaby.Utils.X5WebView;

public class InviteMembersActivity_ViewBinding implements Unbinder {
  private InviteMembersActivity target;

  /**
   * Holds the detail-link view so unbind can detach its listener; the two fields below do the same
   * for the back and invite buttons.
   */
  private View view2131297353;

  private View view2131297021;

  private View view2131297471;

  @UiThread
  public InviteMembersActivity_ViewBinding(InviteMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMembersActivity_ViewBinding(final InviteMembersActivity target, View source) {
    this.target = target;

    View view;
    target.wbInvity = Utils.findRequiredViewAsType(source, R.id.wb_invity, "field 'wbInvity'", X5WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast to TextView for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingXi' and method 'onViewClicked'");
    target.tvMingXi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingXi'", TextView.class);
    view2131297353 = view;
    // Debouncing merges quick repeated taps into one call, and the clicked view is passed on so
    // the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "method 'onViewClicked'");
    view2131297471 = view;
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
    InviteMembersActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbInvity = null;
    target.tvTitle = null;
    target.tvMingXi = null;

    // Removing the listeners after nulling the fields releases their hold on the activity.
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
  }
}
