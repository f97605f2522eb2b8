// Stand-in for OkGo's com.lzy.okgo.callback.Callback: what a request reports. convertResponse runs
// on the network thread; every other method on the Android main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Turns the HTTP answer (status below 400) into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
