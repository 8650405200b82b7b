// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the WebViewClient of a BridgeWebView. When a page finishes it injects
// window.WebViewJavascriptBridge (callHandler(name, data, cb) / send(data, cb) over JsBridgeNative);
// yy:// URLs belong to the bridge and are never loaded.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    static final String SCHEME = "yy://";
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},seq=0;window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var id='cb_'+(++seq);if(cb)cbs[id]=cb;"
            + BridgeWebView.NATIVE_NAME + ".callHandler(n,typeof d==='string'?d:JSON.stringify(d),id);},"
            + "send:function(d,cb){this.callHandler('',d,cb);},init:function(){},registerHandler:function(){},"
            + "_callback:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) { this.webView = webView; }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && url.startsWith(SCHEME);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This is an inline script, not the library's bundled asset file.
        webView.loadUrl(BRIDGE_JS);
    }
}
