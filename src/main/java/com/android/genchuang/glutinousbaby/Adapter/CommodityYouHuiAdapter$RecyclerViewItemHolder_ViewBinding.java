/*
 * Connects the six views of CommodityYouHuiAdapter's row holder to its fields, and releases them
 * through ButterKnife's Unbinder. The constructor looks up each view by id in the row and casts it
 * to the field's declared type. If an id is missing or has the wrong type, an exception names the
 * field. unbind sets every field and the stored target to null, and refuses a second call.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class CommodityYouHuiAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private CommodityYouHuiAdapter.RecyclerViewItemHolder target;

  @UiThread
  public CommodityYouHuiAdapter$RecyclerViewItemHolder_ViewBinding(CommodityYouHuiAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Every field is a TextView except rlDuiHuan. A layout whose view type differs from the field
    // type fails here when the holder is created.
    target.tvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
    target.tvManduoshao = Utils.findRequiredViewAsType(source, R.id.tv_manduoshao, "field 'tvManduoshao'", TextView.class);
    target.tvYouHuiName = Utils.findRequiredViewAsType(source, R.id.tv_you_hui_name, "field 'tvYouHuiName'", TextView.class);
    target.tvTian = Utils.findRequiredViewAsType(source, R.id.tv_tian, "field 'tvTian'", TextView.class);
    // The only RelativeLayout field; the layout must declare rl_duihuan with that type.
    target.rlDuiHuan = Utils.findRequiredViewAsType(source, R.id.rl_duihuan, "field 'rlDuiHuan'", RelativeLayout.class);
    target.tvNuoMiDou = Utils.findRequiredViewAsType(source, R.id.tv_nuomidou, "field 'tvNuoMiDou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityYouHuiAdapter.RecyclerViewItemHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.tvQian = null;
    target.tvManduoshao = null;
    target.tvYouHuiName = null;
    target.tvTian = null;
    target.rlDuiHuan = null;
    target.tvNuoMiDou = null;
  }
}
