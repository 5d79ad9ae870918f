/*
 * Broadcast action names and URL prefixes for registering and unregistering the app with the DD
 * client. Each prefix expects the appid appended, as in REGISTER_URL_PREFIX + appid. The fields
 * are not final, so they can be reassigned at runtime.
 */
package unnamed;

public class DdPluginConstants {
    // DD 客户端广播接受器IntentFilter的Action，用于处理APP向DD平台注册
    public static String REGISTER_ACTION = "com.dd.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";
    
    // DD 客户端广播接受器IntentFilter的Action，用于处理APP从DD平台解除注册
    public static String UNREGISTER_ACTION = "com.dd.plugin.openapi.Intent.ACTION_HANDLE_APP_UNREGISTER";
    
    // APP向DD平台注册的Url前缀，后接appid
    public static String REGISTER_URL_PREFIX = "dd://registerapp?appid=";
    
    // APP向DD平台注销的Url前缀，后接appid
    public static String UNREGISTER_URL_PREFIX = "dd://unregisterapp?appid=";
}
