/*
 * Stand-in for Alibaba's vlayout library: a section with one item per row and a divider gap
 * between rows.
 */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        vGap = dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        vGap = dividerHeight;
    }
}
