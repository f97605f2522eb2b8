// Stand-in for the Qiyu customer-service SDK's entry point: there is no customer service here; init
// only keeps the app's image loader, which the SDK would use for the pictures in a chat.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static UnicornImageLoader imageLoader;

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader loader) {
        imageLoader = loader;
        return true;
    }

    public static UnicornImageLoader getImageLoader() {
        return imageLoader;
    }
}
