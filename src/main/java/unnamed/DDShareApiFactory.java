/*
 * Builds the DDShareApiImpl behind the DDShareApi interface from a context, app key and debug
 * flag.
 */
package unnamed;

import android.content.Context;

public class DDShareApiFactory {
    public static DDShareApi createDDShareApi(Context context, String appKey, boolean isDebug) {
        return new DDShareApiImpl(context, appKey, isDebug);
    }
}
