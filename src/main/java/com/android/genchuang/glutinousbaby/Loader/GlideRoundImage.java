/*
 * Glide transformation for banner pictures: GlideRoundCornersTransUtils with all four corners
 * rounded by 5 dp.
 */
package com.android.genchuang.glutinousbaby.Loader;

import android.content.Context;

public class GlideRoundImage extends GlideRoundCornersTransUtils {

    public GlideRoundImage(Context context) {
        super(context, 5 * context.getResources().getDisplayMetrics().density, CornerType.ALL);
    }
}
