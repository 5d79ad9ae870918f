/*
 * Gives the application context to code that has none at hand.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.common.CommonApplication;

public class ContextHolder {

    public static Context getContext() {
        return CommonApplication.getApplication();
    }
}
