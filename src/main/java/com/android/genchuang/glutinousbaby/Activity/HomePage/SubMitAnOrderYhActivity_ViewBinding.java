/*
 * Wires SubMitAnOrderYhActivity to its layout: it finds the list view and the back button in the
 * given root and routes back taps to onViewClicked. unbind releases both and may run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class SubMitAnOrderYhActivity_ViewBinding implements Unbinder {
  private SubMitAnOrderYhActivity target;

  private View view2131297021;

  @UiThread
  public SubMitAnOrderYhActivity_ViewBinding(SubMitAnOrderYhActivity target) {
    // With no root given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubMitAnOrderYhActivity_ViewBinding(final SubMitAnOrderYhActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the layout has no rv view or it is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMitAnOrderYhActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
