/*
 * Wires LiTiXianActivity to its layout with ButterKnife. The balance view is stored into tvYue,
 * and clicks from four views are sent to onViewClicked. unbind clears the field and detaches every
 * listener, and it can be called once only.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class LiTiXianActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a repeated unbind throw.
   */
  private LiTiXianActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept so unbind can remove it.
   */
  private View view2131297021;

  private View view2131297282;

  private View view2131297416;

  private View view2131297439;

  @UiThread
  public LiTiXianActivity_ViewBinding(LiTiXianActivity target) {
    // Binds against the window's decor view, so it needs setContentView to have run already, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiTiXianActivity_ViewBinding(final LiTiXianActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming tvYue if the view is absent or is not a TextView.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
    view2131297021 = view;
    // A debouncing listener, so a burst of taps produces one onViewClicked call per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'onViewClicked'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouye, "method 'onViewClicked'");
    view2131297416 = view;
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
    LiTiXianActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYue = null;

    // Detaching listeners releases the activity reference held by each anonymous listener.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
  }
}
