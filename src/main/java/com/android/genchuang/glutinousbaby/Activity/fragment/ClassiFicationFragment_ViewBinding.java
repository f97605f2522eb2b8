/*
 * Binds ClassiFicationFragment to its layout. The constructor looks up the two RecyclerViews and
 * the status bar view, and throws if any is missing. It also gives ll_search a debouncing listener
 * that calls onViewClicked. unbind clears those fields and the listener, and a second call throws.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ClassiFicationFragment_ViewBinding implements Unbinder {
  private ClassiFicationFragment target;

  /**
   * Kept only so unbind can detach the search view's click listener.
   */
  private View view2131296795;

  @UiThread
  public ClassiFicationFragment_ViewBinding(final ClassiFicationFragment target, View source) {
    this.target = target;

    View view;
    target.mErvLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'mErvLevel1'", RecyclerView.class);
    target.mErvLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'mErvLevel2'", RecyclerView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassiFicationFragment target = this.target;
    // A null target means unbind already ran once, so a repeat call fails here instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErvLevel1 = null;
    target.mErvLevel2 = null;
    target.fakeStatusBar = null;

    view2131296795.setOnClickListener(null);
    view2131296795 = null;
  }
}
