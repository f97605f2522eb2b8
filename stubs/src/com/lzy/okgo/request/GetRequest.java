// Stand-in for OkGo's com.lzy.okgo.request.GetRequest: an HTTP GET with the parameters in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(String url) {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        if ("".equals(HttpUrl.get(url).encodedQuery())) {
            target.query(null);
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            target.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(target.build()).tag(tag).get().build();
    }
}
