/*
 * Supplies the banner widget with a Glide loader that draws each image through GlideRoundImage
 * into the given view, showing the zhanweitu mipmap while loading and when the path is null or the
 * load fails.
 */
package com.android.genchuang.glutinousbaby.Loader;

import android.content.Context;
import android.widget.ImageView;

import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path,  ImageView imageView) {
              Glide.with(context).load(path)
                      .transform(new GlideRoundImage(context))
                      .placeholder(R.mipmap.zhanweitu)
                      .fallback(R.mipmap.zhanweitu)
                      .error(R.mipmap.zhanweitu).into(imageView);
    }
}
