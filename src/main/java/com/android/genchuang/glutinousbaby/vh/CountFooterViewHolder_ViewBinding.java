/*
 * Assigns the holder's tvTitle TextView to its textView field and clears it again on unbind.
 */
package com.android.genchuang.glutinousbaby.vh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class CountFooterViewHolder_ViewBinding implements Unbinder {
  private CountFooterViewHolder target;

  @UiThread
  public CountFooterViewHolder_ViewBinding(CountFooterViewHolder target, View source) {
    this.target = target;

    // Throws if tvTitle is missing from the source view or is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountFooterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
