/*
 * Connects RegisterActivity to its layout: it looks up the views by id, stores them in the
 * activity's fields, and sends the clicks of five views to onViewClicked. The five clicked views
 * are also kept in fields, so unbind can detach their listeners and clear every reference in the
 * same order.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these fields holds one clicked view so that unbind can remove its listener later.
   */
  private View view2131297021;

  private View view2131297395;

  private View view2131296653;

  private View view2131296354;

  private View view2131297245;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, during binding, rather than later when
    // the view is used.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterVerification = Utils.findRequiredViewAsType(source, R.id.et_register_verification, "field 'etRegisterVerification'", EditText.class);
    target.tvRegisterVerification = Utils.findRequiredViewAsType(source, R.id.tv_obtain_verification, "field 'tvRegisterVerification'", TextView.class);
    target.etRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'etRegisterPass'", EditText.class);
    // The eye icon is needed both as a field and as a click target, so it is looked up once, cast,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_register_pass, "field 'ivRegisterPass' and method 'onViewClicked'");
    target.ivRegisterPass = Utils.castView(view, R.id.iv_register_pass, "field 'ivRegisterPass'", ImageView.class);
    view2131296653 = view;
    // Butterknife's DebouncingOnClickListener ignores extra clicks that come right after one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecommendation = Utils.findRequiredViewAsType(source, R.id.et_recommendation, "field 'etRecommendation'", EditText.class);
    // This view and the ones below are bound only for clicks and are never stored in the activity.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_verification, "method 'onViewClicked'");
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_ok, "method 'onViewClicked'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131297245 = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterVerification = null;
    target.tvRegisterVerification = null;
    target.etRegisterPass = null;
    target.ivRegisterPass = null;
    target.etRecommendation = null;

    // Removing the listeners drops their references to the activity before the saved views are
    // cleared.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
