/*
 * Butter Knife binding for the time-slot holder. It fills four view fields by id when the holder
 * is built and nulls them on unbind. A missing id or a wrong view type makes the lookup fail with
 * the field's name.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class MiaoShaTimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private MiaoShaTimeAdapter.TimeViewHolder target;

  @UiThread
  public MiaoShaTimeAdapter$TimeViewHolder_ViewBinding(MiaoShaTimeAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    target.tvNineTime = Utils.findRequiredViewAsType(source, R.id.tv_nine_time, "field 'tvNineTime'", TextView.class);
    target.llNineRed = Utils.findRequiredViewAsType(source, R.id.ll_nine_red, "field 'llNineRed'", LinearLayout.class);
    target.tvNineOngoing = Utils.findRequiredViewAsType(source, R.id.tv_nine_ongoing, "field 'tvNineOngoing'", TextView.class);
    // llNine must be a LinearLayout, because the time adapter casts its layout params to
    // LinearLayout.LayoutParams.
    target.llNine = Utils.findRequiredViewAsType(source, R.id.ll_nine, "field 'llNine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShaTimeAdapter.TimeViewHolder target = this.target;
    // The target is nulled first, so any second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNineTime = null;
    target.llNineRed = null;
    target.tvNineOngoing = null;
    target.llNine = null;
  }
}
