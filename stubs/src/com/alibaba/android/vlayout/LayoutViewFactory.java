/*
 * Stand-in for Alibaba's vlayout library: makes the view a section background would be drawn
 * in. VirtualLayoutManager keeps it; this stand-in draws background colours itself.
 */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public interface LayoutViewFactory {
    View generateLayoutView(@NonNull Context context);
}
