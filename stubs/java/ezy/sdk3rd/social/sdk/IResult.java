/*
 * Stand-in for ezy sdk3rd social: a request that waits for the platform's app to come back with
 * an activity result.
 */
package ezy.sdk3rd.social.sdk;

import android.content.Intent;

public interface IResult {
    void onResult(int requestCode, int resultCode, Intent data);
}
