// Stand-in for the JPush SDK's JPushInterface: there is no push service here; the device has no
// registration id ("").
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
