/*
 * Connects ModificationDataActivity to its layout. The constructor looks up three display views
 * and three clickable rows by id, and gives each row a debouncing listener that forwards to
 * onViewClicked. unbind clears all of it exactly once.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class ModificationDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private ModificationDataActivity target;

  /**
   * The clickable rows are kept so that unbind can remove their listeners.
   */
  private View view2131297021;

  private View view2131297025;

  private View view2131297081;

  @UiThread
  public ModificationDataActivity_ViewBinding(ModificationDataActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationDataActivity_ViewBinding(final ModificationDataActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws at this point, naming the field in the
    // message.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvWechatId = Utils.findRequiredViewAsType(source, R.id.tv_wechat_id, "field 'tvWechatId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // Debouncing drops a second tap that comes before the reset, so a double tap cannot send the
    // name or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_image, "method 'onViewClicked'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixinhao, "method 'onViewClicked'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationDataActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.tvNickName = null;
    target.tvWechatId = null;

    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
