/*
 * Connects SalesHistoryActivity's RecyclerView, refresh layout and back-button handler to the
 * layout, and releases them in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one assigns the fields by id and type and sets a debouncing click
 * listener that calls onViewClicked. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SalesHistoryActivity_ViewBinding implements Unbinder {
  private SalesHistoryActivity target;

  private View view2131297021;

  @UiThread
  public SalesHistoryActivity_ViewBinding(SalesHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesHistoryActivity_ViewBinding(final SalesHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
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
    SalesHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removes the back-button listener through the saved view reference.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
  }
}
