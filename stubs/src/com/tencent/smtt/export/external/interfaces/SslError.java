// Stand-in for the Tencent X5 SDK's SslError: the certificate problem of a page (wraps the
// android.net.http.SslError of the system WebView).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
