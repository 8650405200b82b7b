// Stand-in for the OpenRUM agent hooks (Alibaba Cloud RUM SDK, com.openrum.sdk.agent.engine.external): click markers,
// no-ops.
package com.openrum.sdk.agent.engine.external;

import android.view.View;

public class MethodInfo {
    public static void onClickEventEnter(View view, Object target) { }
    public static void onClickEventEnd() { }
}
