/*
 * Stand-in for Alibaba's vlayout library: the layout manager for a DelegateAdapter. It is a
 * GridLayoutManager whose span count fits every grid section; linear and single sections take a
 * whole row, grid sections split it into equal columns. An item decoration applies each
 * section's margins, padding, gaps and background colour.
 */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VirtualLayoutManager extends GridLayoutManager {
    DelegateAdapter delegate;
    private LayoutViewFactory layoutViewFactory;
    private final SectionDecoration decoration = new SectionDecoration();

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LayoutHelper helper = delegate == null ? null : delegate.helperAt(position, new int[2]);
                return helper == null ? getSpanCount() : Math.max(1, getSpanCount() / helper.columns);
            }
        });
    }

    public void setLayoutViewFactory(LayoutViewFactory factory) {
        this.layoutViewFactory = factory;
    }

    /** Span count = least common multiple of the sections' column counts. */
    void updateSpanCount() {
        int spans = 1;
        for (LayoutHelper helper : delegate.getLayoutHelpers()) {
            if (helper != null) {
                int a = spans, b = helper.columns;
                while (b != 0) {
                    int t = a % b;
                    a = b;
                    b = t;
                }
                spans = spans / a * helper.columns;
            }
        }
        if (spans != getSpanCount()) {
            setSpanCount(spans);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(decoration);
    }

    private class SectionDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int[] info = new int[2];
        private final Rect bounds = new Rect();

        /** Fills bounds with the item's offsets; returns its helper or null. */
        private LayoutHelper offsets(View view, RecyclerView parent, Rect out) {
            LayoutHelper h = delegate == null ? null : delegate.helperAt(parent.getChildLayoutPosition(view), info);
            if (h == null) {
                out.set(0, 0, 0, 0);
                return null;
            }
            int n = h.columns;
            int row = info[0] / n;
            int rows = (info[1] + n - 1) / n;
            int col = info[0] % n;
            int outerLeft = h.marginLeft + h.paddingLeft;
            int outerRight = h.marginRight + h.paddingRight;
            int perItem = (outerLeft + outerRight + (n - 1) * h.hGap) / n;
            int left = outerLeft + col * h.hGap - col * perItem;
            out.set(left,
                    row == 0 ? h.marginTop + h.paddingTop : h.vGap,
                    perItem - left,
                    row == rows - 1 ? h.marginBottom + h.paddingBottom : 0);
            return h;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            offsets(view, parent, outRect);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                LayoutHelper h = offsets(child, parent, bounds);
                if (h == null || h.bgColor == 0) {
                    continue;
                }
                int n = h.columns;
                int row = info[0] / n;
                int col = info[0] % n;
                int left = getDecoratedLeft(child) + (col == 0 ? h.marginLeft : 0);
                int right = getDecoratedRight(child) - (col == n - 1 ? h.marginRight : 0);
                int top = getDecoratedTop(child) + (row == 0 ? h.marginTop : 0);
                int bottom = getDecoratedBottom(child) - (row == (info[1] + n - 1) / n - 1 ? h.marginBottom : 0);
                paint.setColor(h.bgColor);
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
