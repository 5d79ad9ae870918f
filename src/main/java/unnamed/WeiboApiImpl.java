/*
 * Weibo API of one Context, made by WeiboApiFactory.
 */
package unnamed;

import android.content.Context;

public class WeiboApiImpl implements WeiboApi {
    private final Context context;

    public WeiboApiImpl(Context context) {
        this.context = context;
    }
}
