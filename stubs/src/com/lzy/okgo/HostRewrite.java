// Stand-in helper for the OkGo library stand-ins: the one place where the app's server hosts are
// redirected. A URL whose host ends with ".example" goes to the base URL held in the JVM system
// property "shop.server" (e.g. "http://127.0.0.1:34567"), keeping path and query; any other URL,
// or any URL while the property is unset, stays as written.
package com.lzy.okgo;

import okhttp3.HttpUrl;

public final class HostRewrite {
    public static final String PROPERTY = "shop.server";

    private HostRewrite() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty(PROPERTY);
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (base == null || base.trim().isEmpty() || parsed == null || !parsed.host().endsWith(".example")) {
            return url;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String query = parsed.encodedQuery();
        return base + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }
}
