/*
 * The app's SharedPreferences by file name: getInstance() is the default file, getInstance(name)
 * another one. put writes in the background (apply), commit writes at once and says whether it
 * was written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class SpUtils {
    private static final String DEFAULT_NAME = "spUtils";
    private static final Map<String, SpUtils> instances = new HashMap<>();
    private final SharedPreferences sp;

    private SpUtils(String name) {
        sp = BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SpUtils getInstance(String name) {
        SpUtils instance = instances.get(name);
        if (instance == null) {
            instance = new SpUtils(name);
            instances.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public boolean commit(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public boolean commit(String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** The stored flag, or false when there is none. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /** The stored number, or -1 when there is none. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }
}
