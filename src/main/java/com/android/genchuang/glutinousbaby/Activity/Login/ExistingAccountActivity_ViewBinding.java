/*
 * Wires ExistingAccountActivity's annotated fields and its click handler to real views. The
 * constructor looks up each id under a root view, stores the matches in the activity's fields, and
 * attaches a listener to each of the three clickable views that forwards to onViewClicked. It
 * keeps those three views in its own fields so unbind can detach their listeners later. unbind
 * clears everything and may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ExistingAccountActivity_ViewBinding implements Unbinder {
  private ExistingAccountActivity target;

  /**
   * Holds the iv_register_pass view so unbind can remove its listener; the next two fields do the
   * same for rl_go_back and bt_register_ok.
   */
  private View view2131296653;

  private View view2131297021;

  private View view2131296354;

  @UiThread
  public ExistingAccountActivity_ViewBinding(ExistingAccountActivity target) {
    // Searches from the window's decor view, so this constructor is only useful after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExistingAccountActivity_ViewBinding(final ExistingAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'etRegisterPass'", EditText.class);
    // findRequiredView fails with a message naming the field and method if the id is absent. The
    // same view then serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_register_pass, "field 'ivRegisterPass' and method 'onViewClicked'");
    target.ivRegisterPass = Utils.castView(view, R.id.iv_register_pass, "field 'ivRegisterPass'", ImageView.class);
    view2131296653 = view;
    // ButterKnife's debouncing listener drops a click that follows right after another, so a
    // double tap does not call onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.bt_register_ok, "method 'onViewClicked'");
    view2131296354 = view;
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
    ExistingAccountActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterPass = null;
    target.ivRegisterPass = null;

    // Removing the listeners means the views no longer reference the activity through the inner
    // classes.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
