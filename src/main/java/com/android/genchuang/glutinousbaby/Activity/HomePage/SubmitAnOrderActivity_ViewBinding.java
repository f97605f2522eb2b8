/*
 * Binds SubmitAnOrderActivity's list, total price text, back button and pay button. Both buttons
 * call the same onViewClicked(View) and pass the tapped view, so the activity must tell them apart
 * by view id. unbind clears the fields and listeners and refuses to run twice.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SubmitAnOrderActivity_ViewBinding implements Unbinder {
  private SubmitAnOrderActivity target;

  /**
   * Back button, held so unbind can remove its listener.
   */
  private View view2131297021;

  /**
   * Pay button, held for the same reason.
   */
  private View view2131296369;

  @UiThread
  public SubmitAnOrderActivity_ViewBinding(SubmitAnOrderActivity target) {
    // Uses the decor view as root, which only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitAnOrderActivity_ViewBinding(final SubmitAnOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // Throws naming tvTotalPrice if tv_total_price is missing or is not a TextView.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The variable view is reused, so each button is saved to its own field before the next
    // lookup.
    view = Utils.findRequiredView(source, R.id.btn_go_to_pay, "method 'onViewClicked'");
    view2131296369 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on pay calls
    // onViewClicked once.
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
    SubmitAnOrderActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTotalPrice = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
