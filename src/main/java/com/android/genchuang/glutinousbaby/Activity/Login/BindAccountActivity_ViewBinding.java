/*
 * Wires BindAccountActivity to its layout. Six view fields are looked up under the given root, and
 * six views get click listeners that all call onViewClicked with the clicked view.
 * iv_register_pass is both a field and a click source, so it is found once, cast, and then given a
 * listener. Each clickable view is stored in its own field so unbind can detach exactly these
 * listeners. unbind also nulls the activity's fields and throws if it is called a second time.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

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

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View ivRegisterPassView;

  private View rlGoBackView;

  private View tvRegisterVerificationView;

  private View btRegisterOkView;

  private View tvAgreementView;

  private View llExistingView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Uses the decor view as the root, so every id below is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterVerification = Utils.findRequiredViewAsType(source, R.id.et_register_verification, "field 'etRegisterVerification'", EditText.class);
    target.tvRegisterVerification = Utils.findRequiredViewAsType(source, R.id.tv_obtain_verification, "field 'tvRegisterVerification'", TextView.class);
    target.etRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'etRegisterPass'", EditText.class);
    // The description names both uses, so a missing view reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.iv_register_pass, "field 'ivRegisterPass' and method 'onViewClicked'");
    // castView only checks that the view already found is an ImageView, so the lookup is not
    // repeated.
    target.ivRegisterPass = Utils.castView(view, R.id.iv_register_pass, "field 'ivRegisterPass'", ImageView.class);
    ivRegisterPassView = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecommendation = Utils.findRequiredViewAsType(source, R.id.et_recommendation, "field 'etRecommendation'", EditText.class);
    // These click-only views are not stored on the activity. The local view variable is reused for
    // each one, and only the matching field here keeps it.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_verification, "method 'onViewClicked'");
    tvRegisterVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_ok, "method 'onViewClicked'");
    btRegisterOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_existing, "method 'onViewClicked'");
    llExistingView = view;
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
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterVerification = null;
    target.tvRegisterVerification = null;
    target.etRegisterPass = null;
    target.ivRegisterPass = null;
    target.etRecommendation = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // callbacks into the activity.
    ivRegisterPassView.setOnClickListener(null);
    ivRegisterPassView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    tvRegisterVerificationView.setOnClickListener(null);
    tvRegisterVerificationView = null;
    btRegisterOkView.setOnClickListener(null);
    btRegisterOkView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    llExistingView.setOnClickListener(null);
    llExistingView = null;
  }
}
