/*
 * Connects the TiXianActivity layout to its fields and click handler. The constructor looks up
 * both bound fields and the four clickable views in the given root, and sends each click to
 * onViewClicked with the clicked view so the handler can switch on its id. It keeps each clickable
 * view so unbind can remove the listeners and drop every reference.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class TiXianActivity_ViewBinding implements Unbinder {
    private TiXianActivity target;

    private View rlGoBackView;
    private View tvAllPutView;
    private View btLijiView;
    private View tvJiluView;

    @UiThread
    public TiXianActivity_ViewBinding(TiXianActivity target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
        this.target = target;

        View view;
        // The "required" lookups throw if the id is missing or has the wrong type, so a layout
        // change that drops one of these views fails at bind time.
        target.et_putforward_money = Utils.findRequiredViewAsType(source, R.id.et_putforward_money, "field 'et_putforward_money'", EditText.class);
        target.tvPutMoney = Utils.findRequiredViewAsType(source, R.id.tv_put_money, "field 'tvPutMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
        rlGoBackView = view;
        // The debouncing listener filters clicks that come in quick succession, so a double tap on
        // confirm opens one password dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_put, "method 'onViewClicked'");
        tvAllPutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_liji, "method 'onViewClicked'");
        btLijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jilu, "method 'onViewClicked'");
        tvJiluView = view;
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
        TiXianActivity target = this.target;
        // A second unbind is an error rather than a no-op, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_putforward_money = null;
        target.tvPutMoney = null;

        rlGoBackView.setOnClickListener(null);
        rlGoBackView = null;
        tvAllPutView.setOnClickListener(null);
        tvAllPutView = null;
        btLijiView.setOnClickListener(null);
        btLijiView = null;
        tvJiluView.setOnClickListener(null);
        tvJiluView = null;
    }
}
