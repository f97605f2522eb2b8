// Stand-in for the AgentWeb library's WebViewClient: the page events of the android.webkit.WebView
// that AgentWeb makes (a plain android.webkit.WebViewClient).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
