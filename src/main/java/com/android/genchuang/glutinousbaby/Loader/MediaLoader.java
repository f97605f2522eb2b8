/*
 * Sends both album callbacks into one Glide request per view, so album files and plain URLs get
 * the same placeholder, fallback and error image and the same cross-fade.
 */
package com.android.genchuang.glutinousbaby.Loader;

import android.widget.ImageView;

import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * <p>Album image loader backed by Glide.
 */
public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // An AlbumFile is loaded by its path string, so it behaves exactly like the URL overload.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .crossFade()
                .into(imageView);
    }
}
