/*
 * SafeIterableMap with a HashMap index from each key to its entry, so get and contains look keys
 * up directly. putIfAbsent creates and indexes entries through put.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyedCache<K, V> extends SafeIterableMap<K, V> {
    private HashMap<K, Entry<K, V>> entries = new HashMap<>();

    @Override
    protected Entry<K, V> get(K key) {
        return entries.get(key);
    }

    public Map.Entry<K, V> ceil(K key) {
        if (contains(key)) {
            return entries.get(key).mPrevious;
        }
        return null;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        Entry<K, V> entry = get(key);
        if (entry != null) {
            return entry.mValue;
        } else {
            // An existing key keeps its value, and that value is returned; only new keys go
            // through put and into the index.
            entries.put(key, put(key, value));
            return null;
        }
    }

    @Override
    public V remove(K key) {
        // The parent removal runs first, and then the index drops the key, so contains returns
        // false afterwards.
        V v = super.remove(key);
        entries.remove(key);
        return v;
    }
}
