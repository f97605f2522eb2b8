/*
 * Wires the address screen's views into NewAddressActivity. The constructor looks up the five
 * bound views by id, casts them to EditText, TextView or ImageView, and stores them in the
 * activity's fields. Four other views (the back row, the region-picker button, the default toggle
 * row and the save row) get debouncing click listeners that each call onViewClicked, which tells
 * them apart by id. unbind clears the fields and those four listeners, and a second call throws.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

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

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  private View rlGoBackView;

  private View buttonBottomDialogView;

  private View llMorenView;

  private View rlPreservationView;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // Searches the window's decor view, so the ids must be inside the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. A layout
    // mismatch therefore shows up at bind time, not at first use.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressContent = Utils.findRequiredViewAsType(source, R.id.et_address_content, "field 'etAddressContent'", EditText.class);
    target.tvAdres = Utils.findRequiredViewAsType(source, R.id.tv_adres, "field 'tvAdres'", TextView.class);
    target.ivMoren = Utils.findRequiredViewAsType(source, R.id.iv_moren, "field 'ivMoren'", ImageView.class);
    View view;
    // Views that only take clicks are kept in this binding, not in the activity; unbind uses these
    // references to detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBottomDialog, "method 'onViewClicked'");
    buttonBottomDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moren, "method 'onViewClicked'");
    llMorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_preservation, "method 'onViewClicked'");
    rlPreservationView = view;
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
    NewAddressActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddressContent = null;
    target.tvAdres = null;
    target.ivMoren = null;

    // Removing each listener stops the view from keeping the activity reachable through its
    // callback.
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    buttonBottomDialogView.setOnClickListener(null);
    buttonBottomDialogView = null;
    llMorenView.setOnClickListener(null);
    llMorenView = null;
    rlPreservationView.setOnClickListener(null);
    rlPreservationView = null;
  }
}
