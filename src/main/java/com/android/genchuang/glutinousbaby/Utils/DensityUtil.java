/*
 * Screen size helpers (pixels) used to size views relative to the display.
 */
package com.android.genchuang.glutinousbaby.Utils;

import android.content.Context;

public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
