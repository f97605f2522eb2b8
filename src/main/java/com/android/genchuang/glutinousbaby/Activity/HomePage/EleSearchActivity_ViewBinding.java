/*
 * Connects EleSearchActivity to its layout. The search field and search button are written into
 * the activity's fields. Both the search button and the back row send clicks to
 * onViewClicked(View), which branches on the view id. unbind clears the fields and listeners and
 * works only once.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class EleSearchActivity_ViewBinding implements Unbinder {
  private EleSearchActivity target;

  private View tvSearchBackView;

  private View rlGoBackView;

  @UiThread
  public EleSearchActivity_ViewBinding(EleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleSearchActivity_ViewBinding(final EleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearchTextResult = Utils.findRequiredViewAsType(source, R.id.tv_search_text_result, "field 'tvSearchTextResult'", EditText.class);
    // The search button is found once and used both as the tvSearchBack field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_search_back, "field 'tvSearchBack' and method 'onViewClicked'");
    target.tvSearchBack = Utils.castView(view, R.id.tv_search_back, "field 'tvSearchBack'", TextView.class);
    tvSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no field; it is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBackView = view;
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
    EleSearchActivity target = this.target;
    // target is nulled first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTextResult = null;
    target.tvSearchBack = null;

    tvSearchBackView.setOnClickListener(null);
    tvSearchBackView = null;
    rlGoBackView.setOnClickListener(null);
    rlGoBackView = null;
  }
}
