/*
 * Connects PasswordLoginActivity to its layout: the constructor looks up each view by id, stores
 * it in the activity's matching field, and gives clickable ones a listener that forwards to
 * onViewClicked. Each clickable view is also kept in a field here so unbind can detach its
 * listener later. unbind may run only once: it clears the activity's view fields and every
 * listener it set, and a second call throws.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what makes a later unbind call throw.
   */
  private PasswordLoginActivity target;

  /**
   * These fields hold the clickable views only so unbind can clear their listeners; two of them,
   * the back and register views, have no matching activity field.
   */
  private View view2131297021;

  private View view2131297294;

  private View view2131297295;

  private View view2131296348;

  private View view2131296353;

  private View view2131296647;

  private View view2131297377;

  private View view2131296594;

  private View view2131297065;

  private View view2131296814;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "field 'tvForgetPass' and method 'onViewClicked'");
    target.tvForgetPass = Utils.castView(view, R.id.tv_forget_pass, "field 'tvForgetPass'", TextView.class);
    view2131297294 = view;
    // Every listener forwards the same way, and onViewClicked tells views apart by id; the
    // debouncing base filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, so unbind has no listener to remove
    // for them.
    target.llPassVer = Utils.findRequiredViewAsType(source, R.id.ll_pass_ver, "field 'llPassVer'", LinearLayout.class);
    target.llPhoneVer = Utils.findRequiredViewAsType(source, R.id.ll_phone_ver, "field 'llPhoneVer'", LinearLayout.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ok_pass, "field 'ivOkPass' and method 'onViewClicked'");
    target.ivOkPass = Utils.castView(view, R.id.iv_ok_pass, "field 'ivOkPass'", ImageView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_obtain_verification, "field 'tvObtainVerification' and method 'onViewClicked'");
    target.tvObtainVerification = Utils.castView(view, R.id.tv_obtain_verification, "field 'tvObtainVerification'", TextView.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delet, "field 'ivDelet' and method 'onViewClicked'");
    target.ivDelet = Utils.castView(view, R.id.iv_delet, "field 'ivDelet'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is kept here but not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sousuo, "method 'onViewClicked'");
    view2131297065 = view;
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
    PasswordLoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.tvForgetPass = null;
    target.tvForgetPassword = null;
    target.btLogin = null;
    target.btRegister = null;
    target.llWechat = null;
    target.llPassVer = null;
    target.llPhoneVer = null;
    target.etUser = null;
    target.etPassWord = null;
    target.ivOkPass = null;
    target.etPhone = null;
    target.etVerification = null;
    target.tvObtainVerification = null;
    target.ivDelet = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the activity.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
  }
}
