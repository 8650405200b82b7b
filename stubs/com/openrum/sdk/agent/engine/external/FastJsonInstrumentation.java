// Stand-in for the OpenRUM agent hooks (Alibaba Cloud RUM SDK, com.openrum.sdk.agent.engine.external): fastjson
// serialisation passes straight through to com.alibaba.fastjson.JSON.
package com.openrum.sdk.agent.engine.external;

import com.alibaba.fastjson.JSON;

public class FastJsonInstrumentation {
    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
