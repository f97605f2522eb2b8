// Stand-in for the OkGo HTTP library (com.lzy.okgo): builds GET/POST requests that are sent with
// OkHttp (asynchronously) and whose results are handed to the callbacks on the Android main thread.
// Calls carry the tag given to the request, so cancelTag/cancelAll can cancel them; a cancelled
// call delivers nothing more.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();
    /** Calls not yet finished, each with the tag of its request. */
    private final List<Object[]> calls = new ArrayList<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Runs the task on the Android main thread (after the tasks already queued there). */
    public void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void addCall(Call call, Object tag) {
        synchronized (calls) {
            calls.add(new Object[]{call, tag});
        }
    }

    public void removeCall(Call call) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i)[0] == call) {
                    calls.remove(i);
                }
            }
        }
    }

    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (tag.equals(calls.get(i)[1])) {
                    ((Call) calls.remove(i)[0]).cancel();
                }
            }
        }
    }

    public void cancelAll() {
        synchronized (calls) {
            for (Object[] entry : calls) {
                ((Call) entry[0]).cancel();
            }
            calls.clear();
        }
    }
}
