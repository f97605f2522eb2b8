// Stand-in for versionchecklib's DownloadBuilder: executeMission asks the version URL (GET, through
// com.lzy.okgo.HostRewrite and OkHttp, off the main thread) and gives the answer to the listener on
// the main thread. When the listener returns UIData, a plain AlertDialog shows its title and
// content; its upgrade button only closes it (no download here), its cancel button calls the
// ForceUpdateListener if one was set.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.lzy.okgo.HostRewrite;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener listener;
    private Integer newestVersionCode;
    private boolean forceRedownload;
    private ForceUpdateListener forceUpdateListener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    public DownloadBuilder setNewestVersionCode(Integer newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(final Context context) {
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(HostRewrite.rewrite(requestUrl)).get().build();
        } catch (RuntimeException e) {
            OkGo.getInstance().runOnUiThread(() -> listener.onRequestVersionFailure(String.valueOf(e.getMessage())));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkGo.getInstance().runOnUiThread(() -> listener.onRequestVersionFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                String failure = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        body = response.body().string();
                    } else {
                        failure = "HTTP " + response.code() + " " + response.message();
                    }
                } catch (IOException e) {
                    failure = String.valueOf(e.getMessage());
                } finally {
                    response.close();
                }
                final String result = body;
                final String message = failure;
                OkGo.getInstance().runOnUiThread(() -> {
                    if (message != null) {
                        listener.onRequestVersionFailure(message);
                        return;
                    }
                    UIData uiData = listener.onRequestVersionSuccess(result);
                    if (uiData != null) {
                        showDialog(context, uiData);
                    }
                });
            }
        });
    }

    private void showDialog(Context context, UIData uiData) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("立即升级", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }
}
