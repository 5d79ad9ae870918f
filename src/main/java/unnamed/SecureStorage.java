/*
 * Stores one string per key in a named preference store, encrypted with the CryptoUtils key, and
 * decrypts it on load. Save and load share one class-wide lock. Every failure is swallowed: save
 * then writes nothing, and load returns null.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密存储数据，读取时解密
 */
public class SecureStorage {

	public static void save(final Context context, final String storeName, final String keyName, final String data) {
		synchronized (SecureStorage.class) {
			try {
				// Invalid arguments return silently, with nothing written.
				if (StringUtils.isEmpty(storeName) || StringUtils.isEmpty(keyName) || context == null) { return; }

				final String encrypt = CryptoUtils.encrypt(CryptoUtils.getKey(), data);

				Map<String, String> values = new HashMap<String, String>();
				values.put(keyName, encrypt);
				PreferenceStore.putAll(context, storeName, values);

			} catch (Throwable e) {}
		}
	}


	public static String load(final Context context, final String storeName, final String keyName) {
		synchronized (SecureStorage.class) {
			String result = null;
			try {
				if (context == null || StringUtils.isEmpty(storeName) || StringUtils.isEmpty(keyName)) { return null; }

				final String defValue = "";
				String value = PreferenceStore.getString(context, storeName, keyName, defValue);
				// A missing key reads as the empty default, which is returned as null rather than
				// decrypted.
				if (StringUtils.isEmpty(value)) {
					return null;
				}
				// If decryption throws, result keeps its initial null.
				result = CryptoUtils.decrypt(CryptoUtils.getKey(), value);

			} catch (Throwable e) {}

			return result;
		}
	}

}
