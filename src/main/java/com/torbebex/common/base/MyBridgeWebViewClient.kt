/*
 * Overrides only URL interception. The JsBridge parent decides first, and any URL it does not
 * consume is sorted by scheme.
 */
package com.torbebex.common.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * The pages' WebViewClient: bridge messages go to JsBridge, http(s) pages load in the WebView and
 * other schemes (tel:, alipays:, weixin: ...) are handed to the system.
 */
class MyBridgeWebViewClient(webView: BridgeWebView?) : BridgeWebViewClient(webView) {

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // The parent consumes bridge messages; asking it first keeps them from being treated as
        // external links.
        if (super.shouldOverrideUrlLoading(view, url)) return true
        // Returning false lets the WebView load http(s) pages itself; a null URL is handled the
        // same way.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false
        // A scheme with no installed handler throws ActivityNotFoundException, which is swallowed.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        // Returns true even when no app took the URL, so the WebView never tries to load a
        // non-http scheme.
        return true
    }
}
