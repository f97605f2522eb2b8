/*
 * Connects the three views of a CountItemViewHolder to its fields and releases them later through
 * ButterKnife's Unbinder. The constructor looks up each view by id in the source view and casts it
 * to the field's type. unbind clears the fields and the stored target, so the holder no longer
 * holds view references.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ClassiFicationRv2Adapter$CountItemViewHolder_ViewBinding implements Unbinder {
  private ClassiFicationRv2Adapter.CountItemViewHolder target;

  @UiThread
  public ClassiFicationRv2Adapter$CountItemViewHolder_ViewBinding(
      ClassiFicationRv2Adapter.CountItemViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'textView'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.fivCover, "field 'containerView'", ImageView.class);
    target.linearG = Utils.findRequiredViewAsType(source, R.id.linear_g, "field 'linearG'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassiFicationRv2Adapter.CountItemViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.containerView = null;
    target.linearG = null;
  }
}
