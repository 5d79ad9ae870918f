/*
 * Starts an activity for a result from any activity, without the caller's onActivityResult: the
 * request goes through a headless ActivityResultFragment added to the activity once, which hands
 * the result to the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

public class ActivityResultHelper {
    private static final String TAG = "ActivityResultFragment";

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = ActivityResultFragment.newInstance();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.startActivityForResult(intent, callback);
    }

    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }
}
