/*
 * Connects a SettingActivity to its layout. The constructor finds four required display views and
 * twelve clickable rows by id, writes the display views into the activity's fields, and gives each
 * row a debounced listener that forwards to the activity's single onViewClicked. unbind clears the
 * activity's fields and detaches each row's listener, which drops every reference this object
 * holds to the activity. The one-argument constructor searches from the window's decor view, so
 * the content view must be set first.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; once it is null, the binding is spent.
   */
  private SettingActivity target;

  /**
   * Each row view is kept only so unbind can remove its listener; the activity has no field for
   * these rows.
   */
  private View rlGoBack;
  private View rlModificationOfData;
  private View rlModifyThePassword;
  private View rlReceivingAddress;
  private View rlRealNameAuthentication;
  private View rlPhoneBinding;
  private View rlClearCache;
  private View rlAbout;
  private View rlTermsOfService;
  private View rlLogOut;
  private View rlBanben;
  private View zhifumima;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the window's root, so every id in the content layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvPhoneBinding = Utils.findRequiredViewAsType(source, R.id.tv_phone_binding, "field 'tvPhoneBinding'", TextView.class);
    target.tvVersionInformation = Utils.findRequiredViewAsType(source, R.id.tv_version_information, "field 'tvVersionInformation'", TextView.class);
    target.tvHuanCun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuanCun'", TextView.class);
    // Bound as a RelativeLayout despite the tv_ prefix; SettingActivity uses it as the anchor for
    // the update badge.
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", RelativeLayout.class);
    // All twelve rows share one handler, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBack = view;
    // Debouncing drops clicks that come in quick succession, so a double tap does not open a
    // screen twice or run logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modification_of_data, "method 'onViewClicked'");
    rlModificationOfData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_the_password, "method 'onViewClicked'");
    rlModifyThePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receiving_address, "method 'onViewClicked'");
    rlReceivingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_real_name_authentication, "method 'onViewClicked'");
    rlRealNameAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_binding, "method 'onViewClicked'");
    rlPhoneBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    rlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_terms_of_service, "method 'onViewClicked'");
    rlTermsOfService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "method 'onViewClicked'");
    rlLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each accepted click on this row starts a network version check in the activity.
    view = Utils.findRequiredView(source, R.id.rl_banben, "method 'onViewClicked'");
    rlBanben = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifumima, "method 'onViewClicked'");
    zhifumima = view;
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
    SettingActivity target = this.target;
    // Rejects a second unbind, which would otherwise fail on the row fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected with the layout even if the
    // activity object lives longer.
    target.tvPhoneBinding = null;
    target.tvVersionInformation = null;
    target.tvHuanCun = null;
    target.tvBanben = null;

    // Removing each listener drops that anonymous class's captured reference to the activity.
    rlGoBack.setOnClickListener(null);
    rlGoBack = null;
    rlModificationOfData.setOnClickListener(null);
    rlModificationOfData = null;
    rlModifyThePassword.setOnClickListener(null);
    rlModifyThePassword = null;
    rlReceivingAddress.setOnClickListener(null);
    rlReceivingAddress = null;
    rlRealNameAuthentication.setOnClickListener(null);
    rlRealNameAuthentication = null;
    rlPhoneBinding.setOnClickListener(null);
    rlPhoneBinding = null;
    rlClearCache.setOnClickListener(null);
    rlClearCache = null;
    rlAbout.setOnClickListener(null);
    rlAbout = null;
    rlTermsOfService.setOnClickListener(null);
    rlTermsOfService = null;
    rlLogOut.setOnClickListener(null);
    rlLogOut = null;
    rlBanben.setOnClickListener(null);
    rlBanben = null;
    zhifumima.setOnClickListener(null);
    zhifumima = null;
  }
}
