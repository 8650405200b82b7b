// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): account authorisation. No Alipay app here, so
// execute() reports "not authorised" (6001, user cancel) on the main looper, unless a test has set the next result
// with setNextResult (the one test hook).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int NOT_AUTHORISED = 6001;

    public enum BizType { AccountAuth, Invoice, Deduct }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    private static Integer nextCode;
    private static String nextMemo;
    private static Bundle nextBundle;

    /** Test hook: the result the next execute() reports (one use). */
    public static synchronized void setNextResult(int resultCode, String memo, Bundle bizResult) {
        nextCode = resultCode;
        nextMemo = memo;
        nextBundle = bizResult;
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        final int code;
        final String memo;
        final Bundle bundle;
        synchronized (OpenAuthTask.class) {
            code = nextCode != null ? nextCode : NOT_AUTHORISED;
            memo = nextCode != null ? nextMemo : "用户取消";
            bundle = nextCode != null ? nextBundle : new Bundle();
            nextCode = null;
            nextMemo = null;
            nextBundle = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onResult(code, memo, bundle);
        });
    }
}
