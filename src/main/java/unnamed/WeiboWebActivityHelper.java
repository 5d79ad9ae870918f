/*
 * Extends BaseWebActivityHelper for the SDK's WebActivity, passing null as the second argument and
 * forwarding the request.
 */
package unnamed;

import com.sina.weibo.sdk.web.WebActivity;

public final class WeiboWebActivityHelper extends BaseWebActivityHelper {

    public WeiboWebActivityHelper(WebActivity activity, BaseRequest request) {
        super(activity, null, request);
    }
}
