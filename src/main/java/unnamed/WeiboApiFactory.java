/*
 * Returns a new WeiboApiImpl for the given Context on every call.
 */
package unnamed;

import android.content.Context;

public class WeiboApiFactory {
    public static WeiboApi createWBAPI(Context context) {
        return new WeiboApiImpl(context);
    }
}
