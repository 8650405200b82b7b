// Stand-in for the OpenRUM agent hooks (Alibaba Cloud RUM SDK, com.openrum.sdk.agent.engine.external): OkHttp client
// creation and calls pass straight through.
package com.openrum.sdk.agent.engine.external;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttp3Instrumentation {
    public static OkHttpClient init() {
        return new OkHttpClient();
    }

    public static Call newCall(OkHttpClient client, Request request) {
        return client.newCall(request);
    }
}
