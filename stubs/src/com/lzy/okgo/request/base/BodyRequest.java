// Stand-in for OkGo's com.lzy.okgo.request.base.BodyRequest: a request with a body — the
// parameters as a form (application/x-www-form-urlencoded), or as multipart/form-data with any
// files when isMultipart(true) is set or a file is given.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private boolean multipart;
    private final Map<String, File> files = new LinkedHashMap<>();

    protected BodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return self();
    }

    public R params(String key, File file) {
        if (key != null && file != null) {
            files.put(key, file);
        }
        return self();
    }

    protected RequestBody generateRequestBody() {
        if ((!multipart && files.isEmpty()) || (params.isEmpty() && files.isEmpty())) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            File file = e.getValue();
            body.addFormDataPart(e.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return body.build();
    }
}
