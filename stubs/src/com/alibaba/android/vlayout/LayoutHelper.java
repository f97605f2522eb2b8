/*
 * Stand-in for Alibaba's vlayout library: how one DelegateAdapter section is laid out. It holds
 * the section's margins, padding and background colour, its column count and the gaps between
 * its rows and columns; VirtualLayoutManager applies them.
 */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    int marginLeft, marginTop, marginRight, marginBottom;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    int bgColor;
    /** Items per row. */
    protected int columns = 1;
    /** Space between rows. */
    protected int vGap;
    /** Space between items of one row. */
    protected int hGap;

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public void setMarginTop(int margin) {
        marginTop = margin;
    }

    public void setMarginRight(int margin) {
        marginRight = margin;
    }

    public void setMarginBottom(int margin) {
        marginBottom = margin;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setPaddingBottom(int padding) {
        paddingBottom = padding;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }
}
