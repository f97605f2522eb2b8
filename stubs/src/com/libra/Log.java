// Stand-in for com.libra.Log: hands on to android.util.Log.
package com.libra;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
