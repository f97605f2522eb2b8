/*
 * Wires ForgetPasswordActivity's five annotated fields and its click handler to real views. The
 * constructor looks up each id under a root view and assigns the matches to the activity. It
 * attaches a listener that forwards to onViewClicked on each of the three clickable views: the
 * code button, next step and back. Those three views are also kept here so unbind can detach their
 * listeners and release every field, once only.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Holds the tv_forget_verification view for unbind; the next two fields hold bt_next_step and
   * rl_go_back.
   */
  private View view2131297296;

  private View view2131296351;

  private View view2131297021;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etForgetPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'etForgetPhone'", EditText.class);
    target.etForgerVerification = Utils.findRequiredViewAsType(source, R.id.et_forger_verification, "field 'etForgerVerification'", EditText.class);
    // The code button is needed both as a field, for the countdown label, and as a click source,
    // so the same view is found once, cast and stored in both places.
    view = Utils.findRequiredView(source, R.id.tv_forget_verification, "field 'tvForgetVerification' and method 'onViewClicked'");
    target.tvForgetVerification = Utils.castView(view, R.id.tv_forget_verification, "field 'tvForgetVerification'", TextView.class);
    view2131297296 = view;
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap does not start two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep' and method 'onViewClicked'");
    target.btNextStep = Utils.castView(view, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etNewPass has no click binding, so it is only looked up and cast, and unbind has no listener
    // to remove for it.
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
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
    ForgetPasswordActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetPhone = null;
    target.etForgerVerification = null;
    target.tvForgetVerification = null;
    target.btNextStep = null;
    target.etNewPass = null;

    // Detaching each stored listener breaks the link from these views back to the activity before
    // the references are dropped.
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
