/*
 * Wires the password screen's views into ModifyPasswordActivity. The constructor finds the three
 * EditTexts and the eye ImageView by id and stores them in the activity's fields. It also routes
 * clicks on the eye icon, the back row and the submit button to onViewClicked. unbind undoes both,
 * clearing the fields and the listeners, and may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View ivLoginNewPassView;

  private View rlGoBackView;

  private View btNewPassView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the search root, so the ids must be inside the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    target.etLoginPass = Utils.findRequiredViewAsType(source, R.id.et_login_pass, "field 'etLoginPass'", EditText.class);
    target.etLoginNewPass = Utils.findRequiredViewAsType(source, R.id.et_login_new_pass, "field 'etLoginNewPass'", EditText.class);
    target.etLoginNew1Pass = Utils.findRequiredViewAsType(source, R.id.et_login_new1_pass, "field 'etLoginNew1Pass'", EditText.class);
    View view;
    // The eye icon is both a bound field and a click target. One lookup supplies the view that is
    // cast to ImageView and the view that gets the listener.
    target.ivLoginNewPass = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_login_new_pass, "field 'ivLoginNewPass' and method 'onViewClicked'"), R.id.iv_login_new_pass, "field 'ivLoginNewPass'", ImageView.class);
    ivLoginNewPassView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_new_pass, "method 'onViewClicked'");
    btNewPassView = view;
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
    ModifyPasswordActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPass = null;
    target.etLoginNewPass = null;
    target.etLoginNew1Pass = null;
    target.ivLoginNewPass = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // callbacks.
    ivLoginNewPassView.setOnClickListener(null);
    ivLoginNewPassView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    btNewPassView.setOnClickListener(null);
    btNewPassView = null;
  }
}
