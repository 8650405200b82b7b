// Stand-in for the OpenRUM agent hooks (Alibaba Cloud RUM SDK, com.openrum.sdk.agent.engine.external): application
// start markers, all no-ops.
package com.openrum.sdk.agent.engine.external;

import android.content.Context;

public class AppStateInfo {
    public static void attachBaseContextBegin(Object application, Context base) { }
    public static void attachBaseContextEnd() { }
    public static void onCreateAppBegin(String name) { }
    public static void onCreateAppEnd(String name) { }
}
