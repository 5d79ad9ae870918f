/*
 * Stand-in for ezy sdk3rd social: the keys of each platform. A platform whose keys were never set
 * takes no share or authorization.
 */
package ezy.sdk3rd.social;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> appIds = new HashMap<>();

    public static void useDD(String appId) {
        appIds.put("dd", appId);
    }

    public static void useQQ(String appId) {
        appIds.put("qq", appId);
    }

    public static void useWeixin(String appId, String secret) {
        appIds.put("weixin", appId);
    }

    public static void useWeibo(String appKey, String redirectUrl) {
        appIds.put("weibo", appKey);
    }

    /**
     * Whether the platform of a share or authorization name has its keys; both WeChat share
     * targets belong to "weixin".
     */
    static boolean isConfigured(String name) {
        String platform = name.startsWith("wx") ? "weixin" : name;
        return appIds.containsKey(platform);
    }
}
