/*
 * Keeps one object per key in SharedPreferences (the signed-in user's LoginBean under
 * "dataBeans"). The object is stored as Gson JSON together with its class name, so getBean can
 * give back an object of the same class.
 */
package com.android.genchuang.glutinousbaby.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class ShareBeanUtils {
    private static final String FILE_NAME = "share_bean";
    private static final String CLASS_SUFFIX = "_class";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the object under key, replacing what was there; a null object removes the key.
     */
    public static void putBean(Context context, String key, Object obj) {
        if (obj == null) {
            remove(context, key);
            return;
        }
        prefs(context).edit()
                .putString(key, new Gson().toJson(obj))
                .putString(key + CLASS_SUFFIX, obj.getClass().getName())
                .commit();
    }

    /**
     * Returns the object saved under key, or null when nothing (readable) is saved there.
     */
    public static Object getBean(Context context, String key) {
        SharedPreferences sp = prefs(context);
        String json = sp.getString(key, null);
        String className = sp.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(className, true, ShareBeanUtils.class.getClassLoader());
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).remove(key + CLASS_SUFFIX).commit();
    }
}
