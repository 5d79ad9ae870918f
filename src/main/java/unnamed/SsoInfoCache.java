/*
 * The sign-in SDK's cache of a package's SSO identity, the MD5 of its first signing certificate.
 * cachedValue holds it in memory; load reads the value saved for a package on an earlier run;
 * prefetch names the package that a FetchTask then reads from the package manager, keeping the
 * result in memory and in the preferences for the next run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;

public final class SsoInfoCache {
    private static final String STORE_NAME = "sso_info_cache";
    private static final SsoInfoCache INSTANCE = new SsoInfoCache();

    public volatile String cachedValue;
    private Context context;
    private String packageName;

    public static SsoInfoCache getInstance() {
        return INSTANCE;
    }

    public String load(Context context, String packageName) {
        String value = PreferenceStore.getString(context, STORE_NAME, packageName, "");
        if (!TextUtils.isEmpty(value)) {
            cachedValue = value;
        }
        return value;
    }

    public static void prefetch(Context context, String packageName) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext();
            INSTANCE.packageName = packageName;
        }
    }

    public static final class FetchTask implements Runnable {
        private final SsoInfoCache cache;

        public FetchTask(SsoInfoCache cache) {
            this.cache = cache;
        }

        @Override
        public void run() {
            Context context;
            String packageName;
            synchronized (cache) {
                context = cache.context;
                packageName = cache.packageName;
            }
            if (context == null) {
                return;
            }
            String value = SdkUtils.getAppSignature(context, packageName);
            if (!TextUtils.isEmpty(value)) {
                cache.cachedValue = value;
                PreferenceStore.putAll(context, STORE_NAME, Collections.singletonMap(packageName, value));
            }
        }
    }
}
