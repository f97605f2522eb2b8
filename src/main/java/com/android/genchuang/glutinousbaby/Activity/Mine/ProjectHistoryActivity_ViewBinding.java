/*
 * Binds ProjectHistoryActivity's RecyclerView field to R.id.rv and routes clicks on rl_go_back to
 * onViewClicked(), which takes no view argument. unbind nulls the field, detaches the listener,
 * and can run only once.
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

public class ProjectHistoryActivity_ViewBinding implements Unbinder {
  private ProjectHistoryActivity target;

  /**
   * Kept so unbind can remove the back button's listener; the activity has no field for this view.
   */
  private View rlGoBackView;

  @UiThread
  public ProjectHistoryActivity_ViewBinding(ProjectHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectHistoryActivity_ViewBinding(final ProjectHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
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
    ProjectHistoryActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
