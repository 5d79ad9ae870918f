/*
 * The DingTalk share API that DDShareApiFactory hands out; the app calls none of its requests
 * itself, sharing and signing in to DingTalk go through ShareSDKManager.
 */
package unnamed;

public interface DDShareApi {
}
