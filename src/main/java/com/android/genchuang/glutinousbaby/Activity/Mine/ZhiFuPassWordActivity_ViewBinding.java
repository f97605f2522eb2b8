/*
 * Connects ZhiFuPassWordActivity to its layout. The constructor looks up each view by id under the
 * given root, stores them in the activity's fields, and routes clicks on the code label, back area
 * and confirm button to onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ZhiFuPassWordActivity_ViewBinding implements Unbinder {
  private ZhiFuPassWordActivity target;

  private View tvExistingVerificationView;
  private View rlGoBackView;
  private View btBindingView;

  @UiThread
  public ZhiFuPassWordActivity_ViewBinding(ZhiFuPassWordActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiFuPassWordActivity_ViewBinding(final ZhiFuPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name in the error if the id is absent or the view is of another
    // type.
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    target.etExistingVerification = Utils.findRequiredViewAsType(source, R.id.et_existing_verification, "field 'etExistingVerification'", EditText.class);
    // This id serves as both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_existing_verification, "field 'tvExistingVerification' and method 'onViewClicked'");
    target.tvExistingVerification = Utils.castView(view, R.id.tv_existing_verification, "field 'tvExistingVerification'", TextView.class);
    // Kept only so unbind can detach the listener later.
    tvExistingVerificationView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable task it posts to
    // the main thread has run, so a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.bt_binding, "method 'onViewClicked'");
    btBindingView = view;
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
    ZhiFuPassWordActivity target = this.target;
    // A second unbind call throws instead of failing on the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindingPhone = null;
    target.etExistingVerification = null;
    target.tvExistingVerification = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    tvExistingVerificationView.setOnClickListener(null);
    tvExistingVerificationView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    btBindingView.setOnClickListener(null);
    btBindingView = null;
  }
}
