/*
 * Attaches debouncing click listeners for GiftsOkActivity to rl_go_back, bt_chakan and shouye.
 * Each listener forwards the clicked view to onViewClicked, which dispatches on the id. The
 * activity has no bound fields, so none are assigned here. unbind only clears the listeners and
 * this binding's own references, and throws if the bindings were already cleared.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class GiftsOkActivity_ViewBinding implements Unbinder {
  private GiftsOkActivity target;

  private View rlGoBackView;
  private View btChakanView;
  private View shouyeView;

  @UiThread
  public GiftsOkActivity_ViewBinding(GiftsOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftsOkActivity_ViewBinding(final GiftsOkActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound to the same handler as the back button. The id switch in the activity
    // tells the two apart.
    view = Utils.findRequiredView(source, R.id.bt_chakan, "method 'onViewClicked'");
    btChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouye, "method 'onViewClicked'");
    shouyeView = view;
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
    // Unlike the other bindings, this one reads and clears the field directly, because it has no
    // activity fields to null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each stored view has its listener removed so it no longer refers to the activity.
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
    btChakanView.setOnClickListener(null);
    btChakanView = null;
    shouyeView.setOnClickListener(null);
    shouyeView = null;
  }
}
