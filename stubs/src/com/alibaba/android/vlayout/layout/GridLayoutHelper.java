/*
 * Stand-in for Alibaba's vlayout library: a section laid out as a grid of spanCount equal
 * columns with vertical and horizontal gaps.
 */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    public GridLayoutHelper(int spanCount) {
        columns = Math.max(1, spanCount);
    }

    public void setVGap(int gap) {
        vGap = gap;
    }

    public void setHGap(int gap) {
        hGap = gap;
    }
}
