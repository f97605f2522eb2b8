// Stand-in for OkGo's com.lzy.okgo.request.base.Request: URL, tag and parameters of one request;
// execute() sends it with OkHttp (URL through HostRewrite) and reports to the callback on the
// main thread: onStart, then onSuccess (status below 400) or onError (status 400 and up, IO
// failure, conversion failure), then onFinish. Nothing is reported once the call is cancelled.
package com.lzy.okgo.request.base;

import com.lzy.okgo.HostRewrite;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    /** Parameters in the order given; a key given again replaces its value (as OkGo does). */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return self();
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return self();
    }

    /** The OkHttp request for the (already rewritten) URL. */
    protected abstract okhttp3.Request generateRequest(String url);

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final Call call = okGo.getOkHttpClient().newCall(generateRequest(HostRewrite.rewrite(url)));
        okGo.addCall(call, tag);
        Runnable start = () -> {
            if (call.isCanceled()) {
                return;
            }
            callback.onStart(this);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(call, callback, Response.error(e, -1));
                }

                @Override
                public void onResponse(Call c, okhttp3.Response raw) {
                    Response<T> result;
                    try {
                        if (raw.code() >= 400) {
                            String text = raw.body() == null ? "" : raw.body().string();
                            result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()
                                    + (text.isEmpty() ? "" : ": " + text)), raw.code());
                        } else {
                            result = Response.success(callback.convertResponse(raw), raw.code());
                        }
                    } catch (Throwable t) {
                        result = Response.error(t, raw.code());
                    } finally {
                        raw.close();
                    }
                    deliver(call, callback, result);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            okGo.runOnUiThread(start);
        }
    }

    private static <T> void deliver(final Call call, final Callback<T> callback, final Response<T> result) {
        OkGo.getInstance().runOnUiThread(() -> {
            if (call.isCanceled()) {
                return;
            }
            OkGo.getInstance().removeCall(call);
            if (result.getException() == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}
