// Stand-in for OkHttpFinal (cn.finalteam:okhttpfinal): request parameters, headers and the JSON body switch.
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    final HttpCycleContext httpCycleContext;
    private final Headers.Builder headers = new Headers.Builder();
    final List<String[]> formParams = new ArrayList<>();
    private boolean applicationJson;
    private JSONObject jsonParams;

    public RequestParams(HttpCycleContext httpCycleContext) {
        this.httpCycleContext = httpCycleContext;
        headers.add("charset", "UTF-8");
    }

    public void addFormDataPart(String key, String value) {
        formParams.add(new String[]{key, value == null ? "" : value});
    }

    public void addHeader(String name, String value) {
        headers.add(name, value == null ? "" : value);
    }

    public void addHeader(String name, long value) {
        headers.add(name, String.valueOf(value));
    }

    /** Sends the form params as a JSON object body instead of a form. */
    public void applicationJson() {
        applicationJson = true;
    }

    /** Sends the given JSON object as the body. */
    public void applicationJson(JSONObject jsonObject) {
        applicationJson = true;
        jsonParams = jsonObject;
    }

    Headers getHeaders() {
        return headers.build();
    }

    RequestBody getRequestBody() {
        if (applicationJson) {
            JSONObject json = jsonParams;
            if (json == null) {
                json = new JSONObject();
                for (String[] p : formParams) {
                    json.put(p[0], p[1]);
                }
            }
            return RequestBody.create(json.toJSONString(), JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (String[] p : formParams) {
            form.add(p[0], p[1]);
        }
        return form.build();
    }

    @Override
    public String toString() {
        if (jsonParams != null) {
            return jsonParams.toJSONString();
        }
        StringBuilder sb = new StringBuilder();
        for (String[] p : formParams) {
            if (sb.length() > 0) sb.append('&');
            sb.append(p[0]).append('=').append(p[1]);
        }
        return sb.toString();
    }
}
