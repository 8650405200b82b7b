// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): a WebView with a registry of native handlers. The page's JS (through the
// window.WebViewJavascriptBridge object that BridgeWebViewClient injects, backed by the JsBridgeNative
// interface) or a test (dispatch) calls a handler by name; the handler runs on the main thread.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String NATIVE_NAME = "JsBridgeNative";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callHandler(String handlerName, String data, final String callbackId) {
                dispatch(handlerName, data, answer -> evaluateJavascript(
                        "window.WebViewJavascriptBridge._callback(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(answer == null ? "" : answer) + ")", null));
            }
        }, NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) { defaultHandler = handler; }

    /**
     * Calls the handler registered under handlerName (the default handler when there is none) with data
     * on the main thread; the handler answers through callback.
     */
    public void dispatch(String handlerName, final String data, final CallBackFunction callback) {
        BridgeHandler found = handlerName == null ? null : messageHandlers.get(handlerName);
        final BridgeHandler handler = found != null ? found : defaultHandler;
        if (handler == null) return;
        Runnable call = () -> handler.handler(data, callback);
        if (Looper.myLooper() == Looper.getMainLooper()) call.run();
        else mainHandler.post(call);
    }
}
