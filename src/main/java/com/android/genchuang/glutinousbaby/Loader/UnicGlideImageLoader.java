/*
 * Adapts Glide to the Unicorn image-loader interface. Each asynchronous request decodes the URI as
 * a Bitmap at the requested size, or at the original size when none is given, and passes either
 * the bitmap or the exception to the caller's listener.
 */
package com.android.genchuang.glutinousbaby.Loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class UnicGlideImageLoader implements UnicornImageLoader {

    private Context context;

    public UnicGlideImageLoader(Context context) {
        // Only the application context is kept, so a long-lived loader does not hold an Activity,
        // and its Glide requests are not tied to any screen's lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        int w, h;
        // A zero or negative value in either dimension counts as no size, so both sides fall back
        // to the original size; for example, 200×0 loads the full image, not a 200-wide one.
        if (width <= 0 || height <= 0) {
            w = Target.SIZE_ORIGINAL;
            h = Target.SIZE_ORIGINAL;
        }else {
            w = width;
            h = height;
        }

        // 加载结果通过 listener 回传
        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // The listener may be null, and the result is then dropped without notice.
                if (listener != null) {
                    listener.onLoadComplete(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(e);
                }
            }
        };

        // asBitmap makes Glide decode to a Bitmap instead of a Drawable, which matches the
        // SimpleTarget<Bitmap> type above.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .into(simpleTarget);
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
