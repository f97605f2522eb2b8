// Stand-in for the Tencent X5 SDK's SslErrorHandler: lets the page go on or stops it after a
// certificate problem (hands on to android.webkit.SslErrorHandler).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
