/*
 * Binds views of a RechargeCenterActivity to its fields and click handling, and undoes that
 * binding. The constructor looks up a grid view and an account edit text by id and stores them
 * into the activity. It then finds four clickable views, keeps each one in a field, and attaches a
 * debouncing listener that forwards the clicked view to the activity's onViewClicked. unbind
 * reverses all of this once: it clears the activity fields, detaches the listeners and drops the
 * kept views.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.AccountEditText;

public class RechargeCenterActivity_ViewBinding implements Unbinder {
  private RechargeCenterActivity target;

  /**
   * Kept only so unbind can detach their listeners later.
   */
  private View rlGoBackView;
  private View rlHistoryView;
  private View ivLianxiView;
  private View btRechargeOkView;

  @UiThread
  public RechargeCenterActivity_ViewBinding(RechargeCenterActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCenterActivity_ViewBinding(final RechargeCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", GridView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", AccountEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method and pass in the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    rlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lianxi, "method 'onViewClicked'");
    ivLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge_ok, "method 'onViewClicked'");
    btRechargeOkView = view;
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
    RechargeCenterActivity target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etRegisterPhone = null;

    // Removing each listener ends its hold on the activity through the captured target.
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    ivLianxiView.setOnClickListener(null);
    ivLianxiView = null;
    btRechargeOkView.setOnClickListener(null);
    btRechargeOkView = null;
  }
}
