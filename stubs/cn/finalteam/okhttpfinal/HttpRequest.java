// Stand-in for OkHttpFinal (cn.finalteam:okhttpfinal): GET/POST over OkHttp 4 with callbacks on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {
    public static void get(String url, RequestParams params, BaseHttpRequestCallback callback) {
        execute(new Request.Builder().url(getFullUrl(url, params)).get(), params, callback);
    }

    public static void post(String url, RequestParams params, BaseHttpRequestCallback callback) {
        execute(new Request.Builder().url(url).post(params.getRequestBody()), params, callback);
    }

    /** Adds "?" only when the url has none, and joins the pairs with "&" without encoding. */
    static String getFullUrl(String url, RequestParams params) {
        StringBuilder sb = new StringBuilder(url);
        if (!params.formParams.isEmpty()) {
            if (url.indexOf('?') < 0) {
                sb.append('?');
            } else if (!url.endsWith("?") && !url.endsWith("&")) {
                sb.append('&');
            }
            boolean first = true;
            for (String[] p : params.formParams) {
                if (!first) sb.append('&');
                sb.append(p[0]).append('=').append(p[1]);
                first = false;
            }
        }
        return sb.toString();
    }

    /**
     * The params' HttpCycleContext is never read here, so no call is recorded under its task key.
     * Requests therefore cannot be cancelled along with their owner as they can in OkHttpFinal;
     * every enqueued call runs until OkHttp answers or fails.
     */
    private static void execute(Request.Builder builder, RequestParams params, final BaseHttpRequestCallback callback) {
        Request request = builder.headers(params.getHeaders()).build();
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.onStart();
        });
        OkHttpFinal.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final boolean timeout = e instanceof InterruptedIOException;
                main.post(() -> {
                    if (callback == null) return;
                    if (timeout) {
                        callback.onFailure(BaseHttpRequestCallback.ERROR_RESPONSE_TIMEOUT, "network error time out");
                    } else {
                        callback.onFailure(BaseHttpRequestCallback.ERROR_RESPONSE_UNKNOWN, "http exception");
                    }
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String message = response.message();
                final boolean ok = response.isSuccessful();
                String text = null;
                try (ResponseBody body = response.body()) {
                    if (ok && body != null) text = body.string();
                } catch (IOException e) {
                    text = null;
                }
                final String bodyText = text;
                main.post(() -> {
                    if (callback == null) return;
                    if (ok) {
                        callback.parseResponseBody(bodyText);
                    } else {
                        callback.onFailure(code, message);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
