/*
 * Downloads a picture (the share poster) into the phone's Pictures folder and tells the media
 * scanner, so it shows up in the gallery.
 */
package com.android.genchuang.glutinousbaby.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            Toasty.normal(context, "图片地址为空").show();
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "img_" + System.currentTimeMillis() + ".jpg";
        OkGo.<File>get(filePath).tag(context).execute(new FileCallback(dir.getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toasty.normal(context, "图片已保存到相册").show();
            }

            @Override
            public void onError(Response<File> response) {
                Toasty.normal(context, "图片保存失败").show();
            }
        });
    }
}
