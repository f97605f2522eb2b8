/*
 * Connects PutForwardActivity's seven view fields to their views under a root view and routes
 * clicks from four views (back, fill all, submit, account row) to onViewClicked, which tells them
 * apart by view id. unbind nulls the fields and detaches the listeners. Lookups need the inflated
 * layout, so binding has to happen after setContentView, which is the order onCreate uses.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class PutForwardActivity_ViewBinding implements Unbinder {
  private PutForwardActivity target;

  /**
   * The click sources are held only so that unbind can remove their listeners.
   */
  private View rlGoBack;

  private View tvAllPut;

  private View btLiji;

  private View rlZhanghu;

  @UiThread
  public PutForwardActivity_ViewBinding(PutForwardActivity target) {
    // The window's decor view is the lookup root, so every bound id must be somewhere in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwardActivity_ViewBinding(final PutForwardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has another type, so all seven
    // must exist in the layout.
    target.etPutforwardMoney = Utils.findRequiredViewAsType(source, R.id.et_putforward_money, "field 'etPutforwardMoney'", EditText.class);
    target.tvPutMoney = Utils.findRequiredViewAsType(source, R.id.tv_put_money, "field 'tvPutMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etZhifubao = Utils.findRequiredViewAsType(source, R.id.et_zhifubao, "field 'etZhifubao'", EditText.class);
    target.llXingming = Utils.findRequiredViewAsType(source, R.id.ll_xingming, "field 'llXingming'", LinearLayout.class);
    target.tvZhanghu = Utils.findRequiredViewAsType(source, R.id.tv_zhanghu, "field 'tvZhanghu'", TextView.class);
    target.tv_xianshi = Utils.findRequiredViewAsType(source, R.id.tv_xianshi, "field 'tv_xianshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    rlGoBack = view;
    // All four listeners forward the clicked view, and onViewClicked's switch on its id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_put, "method 'onViewClicked'");
    tvAllPut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_liji, "method 'onViewClicked'");
    btLiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhanghu, "method 'onViewClicked'");
    rlZhanghu = view;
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
    PutForwardActivity target = this.target;
    // A second unbind throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPutforwardMoney = null;
    target.tvPutMoney = null;
    target.tvName = null;
    target.etZhifubao = null;
    target.llXingming = null;
    target.tvZhanghu = null;
    target.tv_xianshi = null;

    // Removing the listeners drops their references to the activity along with the held views.
    rlGoBack.setOnClickListener(null);
    rlGoBack = null;
    tvAllPut.setOnClickListener(null);
    tvAllPut = null;
    btLiji.setOnClickListener(null);
    btLiji = null;
    rlZhanghu.setOnClickListener(null);
    rlZhanghu = null;
  }
}
