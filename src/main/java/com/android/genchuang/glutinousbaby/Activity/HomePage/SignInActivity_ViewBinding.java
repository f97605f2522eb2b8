/*
 * Attaches SignInActivity's three text views to their fields and sends clicks on four layout ids
 * to onViewClicked(View) through debouncing listeners, keeping each clicked view in a field.
 * unbind may run only once: it nulls the text fields, removes the four listeners and releases the
 * views.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Held only so unbind can detach their listeners.
   */
  private View rlGoBackView;
  private View rlQiandaoView;
  private View rlHistoryView;
  private View rlDuihuanView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // These three must be bound before onStart, because the reply to selectById writes into them.
    target.tvDouzi = Utils.findRequiredViewAsType(source, R.id.tv_douzi, "field 'tvDouzi'", TextView.class);
    target.tvQiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view; SignInActivity's switch on its id chooses
        // between finish, signing, the history screen and the exchange dialog.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qiandao, "method 'onViewClicked'");
    rlQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.rl_duihuan, "method 'onViewClicked'");
    rlDuihuanView = view;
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
    SignInActivity target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDouzi = null;
    target.tvQiandao = null;
    target.tvJine = null;

    // Removing the listeners ends each listener's hold on the activity through its captured
    // target.
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    rlQiandaoView.setOnClickListener(null);
    rlQiandaoView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlDuihuanView.setOnClickListener(null);
    rlDuihuanView = null;
  }
}
