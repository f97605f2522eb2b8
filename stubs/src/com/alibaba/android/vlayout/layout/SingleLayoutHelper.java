/*
 * Stand-in for Alibaba's vlayout library: a section holding a single full-width item.
 */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
