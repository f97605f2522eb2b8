/*
 * Connects TaoKouLingActivity to its layout: it fills the activity's two view fields and attaches
 * debouncing click listeners to five views, all of which forward to onViewClicked. unbind clears
 * the fields, detaches the listeners and can run only once per instance.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

/**
 * Holds the target and every view that got a listener, so unbind can undo exactly what the
 * constructor did.
 */
public class TaoKouLingActivity_ViewBinding implements Unbinder {
    private TaoKouLingActivity target;

    /**
     * Kept only so unbind can remove the listener from the same view object.
     */
    private View view2131297021;
    private View view2131296733;
    private View view2131296758;
    private View view2131296789;
    private View view2131296817;

    @UiThread
    public TaoKouLingActivity_ViewBinding(TaoKouLingActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaoKouLingActivity_ViewBinding(final TaoKouLingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change fails here instead of later with a null field.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
        view2131297021 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, and
        // every view forwards to the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onViewClicked'");
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_haoyou, "method 'onViewClicked'");
        view2131296758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_quan, "method 'onViewClicked'");
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xiangce, "method 'onViewClicked'");
        view2131296817 = view;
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
        TaoKouLingActivity target = this.target;
        // Nulling target below makes a second unbind fail here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references so they do not outlive the binding.
        target.ll_content = null;
        target.ivFenxiang = null;

        // Each listener is removed before its reference is dropped, because the listener holds the
        // target activity.
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
    }
}
