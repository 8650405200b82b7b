// Stand-in for the OpenRUM agent hooks (Alibaba Cloud RUM SDK, com.openrum.sdk.agent.engine.external): setting the
// WebViewClient passes through; the page/error/progress hooks are no-ops.
package com.openrum.sdk.agent.engine.external;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewInstrumentation {
    public static void setsetWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }
    public static void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { }
    public static void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) { }
    public static void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { }
    public static void webViewPageFinished(WebView view, String url) { }
    public static void setProgressChanged(WebView view, int newProgress) { }
}
