/*
 * Wires LiPinActivity to its layout with ButterKnife. The constructor looks up each annotated
 * view, stores the required ones into the activity's fields and sends clicks from seven views to
 * onViewClicked. unbind clears those fields and detaches the listeners, and it can run only once.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class LiPinActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LiPinActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can detach that
     * listener.
     */
    private View view2131296345;
    private View view2131296346;
    private View view2131297021;
    private View view2131297103;
    private View view2131297131;
    private View view2131297281;
    private View view2131297322;

    @UiThread
    public LiPinActivity_ViewBinding(LiPinActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set;
        // LiPinActivity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiPinActivity_ViewBinding(final LiPinActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the field if the view is missing or of another type; the
        // description string only feeds that message.
        target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", TextView.class);
        target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", TextView.class);
        // tv_duanxin is both a bound field and a click target, so it is found once, cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_duanxin, "field 'tvDuanxin' and method 'onViewClicked'");
        target.tvDuanxin = Utils.castView(view, R.id.tv_duanxin, "field 'tvDuanxin'", TextView.class);
        view2131297281 = view;
        // A debouncing listener, so a burst of taps on these views produces one onViewClicked call
        // per handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.llLipinka = Utils.findRequiredViewAsType(source, R.id.ll_lipinka, "field 'llLipinka'", LinearLayout.class);
        target.rlDuihuanOk = Utils.findRequiredViewAsType(source, R.id.rl_duihuan_ok, "field 'rlDuihuanOk'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jilu, "method 'onViewClicked'");
        view2131297322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saoyisao, "method 'onViewClicked'");
        view2131297103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_duihuan, "method 'onViewClicked'");
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_chakan, "method 'onViewClicked'");
        view2131296345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shouye, "method 'onViewClicked'");
        view2131297131 = view;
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
        LiPinActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZhanghao = null;
        target.etShoujihao = null;
        target.tvDuanxin = null;
        target.etYanzhengma = null;
        target.tvYue = null;
        target.llLipinka = null;
        target.rlDuihuanOk = null;

        // Listeners are removed so the views stop referencing the activity through the anonymous
        // listener classes.
        view2131297281.setOnClickListener(null);
        view2131297281 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131297322.setOnClickListener(null);
        view2131297322 = null;
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
        view2131297131.setOnClickListener(null);
        view2131297131 = null;
    }
}
