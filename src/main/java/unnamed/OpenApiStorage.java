/*
 * Stores string values encrypted in the private preferences file "openapi_file_pri", each under
 * its key prefixed with "openApi". All access is serialized on the class lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class OpenApiStorage {
    public static synchronized String getValue(Context context, String key) {
        synchronized (OpenApiStorage.class) {
            // A missing value and an empty decryption both yield "", so callers can never tell
            // them apart.
            String str = PreferenceStore.getString(context, "openapi_file_pri", "openApi" + key, "");
            if (StringUtils.isEmpty(str)) {
                return "";
            }
            str = CryptoUtils.decrypt(CryptoUtils.getKey(), str);
            if (StringUtils.isEmpty(str)) {
                return "";
            }
            return str;
        }
    }

    public static synchronized void init() {
        synchronized (OpenApiStorage.class) {
        }
    }

    public static synchronized void clearAll(Context context) {
        synchronized (OpenApiStorage.class) {
            // Mode 0 is private; clear removes every stored key, not just prefixed ones, and
            // commit writes synchronously.
            SharedPreferences.Editor edit = context.getSharedPreferences("openapi_file_pri", 0).edit();
            if (edit != null) {
                edit.clear();
                edit.commit();
            }
        }
    }

    public static synchronized void putValue(Context ctx, String key, String value) {
        synchronized (OpenApiStorage.class) {
            // Any failure during encryption or writing is swallowed, so the call returns normally
            // with nothing stored.
            try {
                SharedPreferences.Editor edit = ctx.getSharedPreferences("openapi_file_pri", 0).edit();
                if (edit != null) {
                    edit.putString("openApi" + key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
                    edit.commit();
                }
            } catch (Throwable th) {
            }
        }
    }
}
