/*
 * Static helpers for an Android app: picking a cache directory, showing and hiding the soft
 * keyboard, converting between bitmaps and byte arrays, reading and writing simple preferences,
 * checking connectivity, and choosing and opening a camera. Every preference method opens the same
 * private SharedPreferences file named "ud_cache", so a value saved here under a key can be read
 * back by the getter for the same key and type. The camera helpers work as a pair: openCamera asks
 * getCameraID for an index and only opens a camera when that index is not negative.
 */
package com.lorritor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;

public class Utils {

    /**
     * Uses the external cache directory only when external storage reports MEDIA_MOUNTED, and the
     * internal cache directory otherwise.
     */
    public static String getAppCachePath(Context context) {
        String path;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = context.getExternalCacheDir().toString();
        } else {
            path = context.getCacheDir().toString();
        }
        return path;
    }

    /**
     * 隐藏输入法
     * @param context   need getSystemService
     * @param token     getCurrentFocus().getWindowToken()
     */
    public static void hideInput(Context context, IBinder token) {
        // HIDE_NOT_ALWAYS asks the system to hide the keyboard only if it was not shown explicitly
        // by the user, so an explicitly opened keyboard may stay up.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showInput(Context context, View textView) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as an implicit request, which the system may decline, unlike an
        // explicit user request.
        inputMethodManager.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
    }

    public static Bitmap bytes2Bitmap(byte[] data, BitmapFactory.Options opts) {
        if (data == null || data.length < 0)
            return null;
        // Decodes the whole array with the given options; BitmapFactory returns null when the
        // bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }

    public static byte[] bitmap2Bytes(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Always encodes as JPEG at quality 100, so any transparency in the bitmap is not kept in
        // the returned bytes.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * 持久化保存到 ud_cache
     */
    public static void saveSharedPref(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following getSharedPref call already sees the new value.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ud_cache", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void saveSharedPref(Context context, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ud_cache", Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static void saveSharedPref(Context context, String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ud_cache", Context.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static long getSharedPref(Context context, String key, long defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ud_cache", Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent in "ud_cache".
        return sharedPreferences.getLong(key, defaultValue);

    }

    public static String getSharedPref(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ud_cache", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);

    }

    /**
     * 判断是否有网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // Returns true as soon as any network reports CONNECTED; a null manager or a null
            // network array yields false.
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据参数打开对应的camera
     * @param front 是否是前置摄像头
     * @param info  摄像头信息存放的载体
     * @return camera
     */
    public static Camera openCamera(boolean front, Camera.CameraInfo info) {
        Camera camera = null;
        // Yields null when no suitable camera index is found or when Camera.open throws, since the
        // exception is swallowed.
        int cameraId = getCameraID(front, info);
        if (cameraId >= 0) {
            try {
                camera = Camera.open(cameraId);
            } catch (Exception ig) {
            }
        }
        return camera;
    }

    public static int getCameraID(boolean front, Camera.CameraInfo info) {
        int cameraId = -1;
        if (null == info) {
            info = new Camera.CameraInfo();
        }
        // With exactly one camera its index 0 is returned whatever its facing; otherwise the first
        // camera with the requested facing wins, and -1 means none matched. The caller's info
        // object is left holding the data of the last camera inspected, while a null info is
        // replaced by a local one the caller never sees.
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 1) {
            Camera.getCameraInfo(0, info);
            return 0;
        }
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (front) {
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            } else {
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
        }
        return cameraId;
    }
}
