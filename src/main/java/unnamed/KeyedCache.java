/*
 * SafeIterableMap with a HashMap index from each key to its c entry, so a and contains look keys
 * up directly. putIfAbsent creates and indexes entries through b.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyedCache<K, V> extends SafeIterableMap<K, V> {
    private HashMap<K, c<K, V>> entries = new HashMap<>();

    @Override
    protected c<K, V> a(K key) {
        return entries.get(key);
    }

    public Map.Entry<K, V> ceil(K key) {
        if (contains(key)) {
            return entries.get(key).f;
        }
        return null;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        c<K, V> entry = a(key);
        if (entry != null) {
            return entry.d;
        } else {
            // An existing key keeps its value, and that value is returned; only new keys go
            // through b and into the index.
            entries.put(key, b(key, value));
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
