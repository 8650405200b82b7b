// Stand-in for the Alibaba Cloud RUM SDK (com.aliyun.rum:alibabacloud-android-rum-sdk): custom events, no-ops.
package com.alibabacloud.rum;

import java.util.Map;

public class AlibabaCloudRum {
    public static void setCustomEvent(String name, String group) { }

    public static void setCustomEvent(String name, String group, Map<String, Object> attributes) { }
}
