// Stand-in for JsBridge (com.github.lzyzsd:jsbridge): the answer channel back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
