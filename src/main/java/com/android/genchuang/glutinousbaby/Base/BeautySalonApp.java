package com.android.genchuang.glutinousbaby.Base;

import android.app.Application;

import com.android.genchuang.glutinousbaby.Loader.MediaLoader;
import com.android.genchuang.glutinousbaby.Loader.UnicGlideImageLoader;
import com.hss01248.dialog.StyledDialog;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: keeps whether a user is logged in (isLogin 1) and whether a newer version was
 * found (gengxin -1), and hands the image loaders to the album picker and customer service.
 */
public class BeautySalonApp extends Application {
    public static int isLogin = 0;
    public static int gengxin = 0;
    private static BeautySalonApp app;

    public static BeautySalonApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        StyledDialog.init(this);
        JPushInterface.init(this);
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new MediaLoader()).build());
        Unicorn.init(this, "", new YSFOptions(), new UnicGlideImageLoader(this));
    }
}
