/*
 * Headless fragment that starts activities with random request codes and hands each result back to
 * the callback stored under that code. startActivityForResult records the callback under a fresh
 * code before launching. onActivityResult looks the code up, removes it, then invokes the
 * callback.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

/**
 * 无界面的 Fragment，按随机请求码把 Activity 返回结果分发给对应回调
 */
public class ActivityResultFragment extends Fragment {
    /**
     * Callbacks waiting for a result, keyed by request code; an entry lives from launch until its
     * result arrives.
     */
    private SparseArray<ActivityResultHelper.ActivityResultCallback> pendingCallbacks = new SparseArray<>();
    private Random random = new Random();

    /**
     * Draws codes in 0..65534 until one is not pending, giving up after ten draws and returning
     * the last draw.
     */
    private int makeRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            requestCode = random.nextInt(0xffff);
            tryCount++;
        } while (pendingCallbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }

    public static ActivityResultFragment newInstance() {
        return new ActivityResultFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHelper.ActivityResultCallback callback = pendingCallbacks.get(requestCode);
        // Removed before the callback runs so the code is free again; a code not found here gives
        // a null callback and nothing is called.
        pendingCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so pending callbacks survive a
        // rotation.
        setRetainInstance(true);
    }

    public void startActivityForResult(Intent intent, ActivityResultHelper.ActivityResultCallback callback) {
        int requestCode = makeRequestCode();
        pendingCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }
}
