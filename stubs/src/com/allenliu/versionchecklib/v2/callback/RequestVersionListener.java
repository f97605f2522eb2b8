// Stand-in for versionchecklib's RequestVersionListener: gets the version answer on the main
// thread; returning UIData asks for the update dialog, null for none.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
