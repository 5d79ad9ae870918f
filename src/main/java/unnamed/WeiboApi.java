/*
 * The Weibo API that WeiboApiFactory hands out; the app calls none of its requests itself,
 * sharing and signing in to Weibo go through ShareSDKManager.
 */
package unnamed;

public interface WeiboApi {
}
