/*
 * Connects the TiXianJiLuActivity layout to its refresh container, its list and its back button.
 * The constructor looks these views up in the given root and calls onViewClicked with no arguments
 * when back is tapped. unbind clears the fields and the listener so nothing still holds the
 * activity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class TiXianJiLuActivity_ViewBinding implements Unbinder {
    private TiXianJiLuActivity target;

    private View rlGoBackView;

    @UiThread
    public TiXianJiLuActivity_ViewBinding(TiXianJiLuActivity target) {
        // Searches the window's decor view, so this works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianJiLuActivity_ViewBinding(final TiXianJiLuActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids or wrong view types throw at bind time, before initViews uses these fields.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
        rlGoBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianJiLuActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        rlGoBackView.setOnClickListener(null);
        rlGoBackView = null;
    }
}
