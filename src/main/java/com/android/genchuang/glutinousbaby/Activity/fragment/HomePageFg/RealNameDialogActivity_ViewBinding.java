/*
 * Connects RealNameDialogActivity to its layout: the constructor looks up tv_neirong into the
 * activity's field and gives tv_tianmaotaobao and iv_close debounced click listeners that both
 * call onViewClicked, which tells them apart by view id. unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be set
 * when binding runs.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class RealNameDialogActivity_ViewBinding implements Unbinder {
  private RealNameDialogActivity target;

  private View viewTianmaotaobao;

  private View viewClose;

  @UiThread
  public RealNameDialogActivity_ViewBinding(RealNameDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameDialogActivity_ViewBinding(final RealNameDialogActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if an id is missing from the layout, so a renamed or removed
    // view fails at bind time, not at first use.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tianmaotaobao, "method 'onViewClicked'");
    viewTianmaotaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameDialogActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewTianmaotaobao.setOnClickListener(null);
    viewTianmaotaobao = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
