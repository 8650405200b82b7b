// Stand-in for OkHttpFinal (cn.finalteam:okhttpfinal): the request callback, called on the main thread.
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseHttpRequestCallback<T> {
    public static final int ERROR_RESPONSE_NULL = 1001;
    public static final int ERROR_RESPONSE_JSON_EXCEPTION = 1002;
    public static final int ERROR_RESPONSE_UNKNOWN = 1003;
    public static final int ERROR_RESPONSE_TIMEOUT = 1004;

    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }

    /** Hands a 2xx body to onSuccess: as text for String, else parsed with fastjson. */
    @SuppressWarnings("unchecked")
    void parseResponseBody(String body) {
        if (body == null || body.isEmpty()) {
            onFailure(ERROR_RESPONSE_NULL, "result empty");
            return;
        }
        Type type = String.class;
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        if (type == String.class || type == Object.class) {
            onSuccess((T) body);
            return;
        }
        T result;
        try {
            result = JSON.parseObject(body, type);
        } catch (Exception e) {
            onFailure(ERROR_RESPONSE_JSON_EXCEPTION, "json exception");
            return;
        }
        onSuccess(result);
    }
}
