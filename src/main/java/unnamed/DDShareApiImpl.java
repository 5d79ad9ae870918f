/*
 * DingTalk share API for one app key, made by DDShareApiFactory.
 */
package unnamed;

import android.content.Context;

public class DDShareApiImpl implements DDShareApi {
    private final Context context;
    private final String appKey;
    private final boolean isDebug;

    public DDShareApiImpl(Context context, String appKey, boolean isDebug) {
        this.context = context;
        this.appKey = appKey;
        this.isDebug = isDebug;
    }
}
