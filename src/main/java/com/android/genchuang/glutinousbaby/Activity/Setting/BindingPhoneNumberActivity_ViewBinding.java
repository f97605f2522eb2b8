/*
 * Connects BindingPhoneNumberActivity to its layout. The constructor finds every bound view by id
 * under the given root and assigns it to the activity's fields. It routes clicks on both code
 * labels, the step button and the back area to onViewClicked. unbind clears those fields and
 * listeners, and may be called only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class BindingPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindingPhoneNumberActivity target;

  private View tvExistingVerificationView;
  private View tvNewVerificationView;
  private View btBindingView;
  private View rlGoBackView;

  @UiThread
  public BindingPhoneNumberActivity_ViewBinding(BindingPhoneNumberActivity target) {
    // The decor view is the search root, so this constructor works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneNumberActivity_ViewBinding(final BindingPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is absent from the layout or the view
    // is of another type.
    target.llOldPhone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'llOldPhone'", LinearLayout.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    target.etExistingVerification = Utils.findRequiredViewAsType(source, R.id.et_existing_verification, "field 'etExistingVerification'", EditText.class);
    // This id is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_existing_verification, "field 'tvExistingVerification' and method 'onViewClicked'");
    target.tvExistingVerification = Utils.castView(view, R.id.tv_existing_verification, "field 'tvExistingVerification'", TextView.class);
    tvExistingVerificationView = view;
    // The debouncing listener ignores a second tap until its posted re-enable has run, which keeps
    // one tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewPhone = Utils.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'llNewPhone'", LinearLayout.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_verification, "field 'tvNewVerification' and method 'onViewClicked'");
    target.tvNewVerification = Utils.castView(view, R.id.tv_new_verification, "field 'tvNewVerification'", TextView.class);
    tvNewVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewVerification = Utils.findRequiredViewAsType(source, R.id.et_new_verification, "field 'etNewVerification'", EditText.class);
    // btBinding is needed as a field as well, because onViewClicked reads and bindingYan changes
    // its label to pick the step.
    view = Utils.findRequiredView(source, R.id.bt_binding, "field 'btBinding' and method 'onViewClicked'");
    target.btBinding = Utils.castView(view, R.id.bt_binding, "field 'btBinding'", Button.class);
    btBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area is only a click target, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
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
    BindingPhoneNumberActivity target = this.target;
    // Throws on a repeat call, because the stored view references are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor, so the activity no longer refers to the
    // views.
    target.llOldPhone = null;
    target.tvBindingPhone = null;
    target.etExistingVerification = null;
    target.tvExistingVerification = null;
    target.llNewPhone = null;
    target.etNewPhone = null;
    target.tvNewVerification = null;
    target.etNewVerification = null;
    target.btBinding = null;

    // Detaching the listeners removes the views' references back to the activity.
    tvExistingVerificationView.setOnClickListener(null);
    tvExistingVerificationView = null;
    tvNewVerificationView.setOnClickListener(null);
    tvNewVerificationView = null;
    btBindingView.setOnClickListener(null);
    btBindingView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
