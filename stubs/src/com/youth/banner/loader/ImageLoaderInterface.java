/*
 * Stand-in for the youth Banner library (com.youth.banner): makes a page view and loads one
 * image (a URL, resource or other path object) into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
