/*
 * A small linked map that keeps its entries in insertion order. KeyedCache builds on it and adds
 * an index for direct lookups.
 */
package unnamed;

import java.util.Map;

/**
 * Doubly linked list of fixed key-value entries, appended at mEnd; get walks from mStart comparing
 * keys with equals, so lookups, putIfAbsent and remove take time linear in the size, and stored
 * keys must be non-null.
 */
public class SafeIterableMap<K, V> {
    private Entry<K, V> mStart;
    private Entry<K, V> mEnd;

    /**
     * setValue throws, so a stored value changes only by removing the entry and putting a new one.
     */
    static class Entry<K, V> implements Map.Entry<K, V> {
        final K mKey;
        final V mValue;
        Entry<K, V> mNext;
        Entry<K, V> mPrevious;

        Entry(K key, V value) {
            mKey = key;
            mValue = value;
        }

        @Override
        public K getKey() {
            return mKey;
        }

        @Override
        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException();
        }
    }

    protected Entry<K, V> get(K key) {
        Entry<K, V> current = mStart;
        while (current != null && !current.mKey.equals(key)) {
            current = current.mNext;
        }
        return current;
    }

    /**
     * Appends without looking for the key, so a repeated key would add a second entry that get
     * never reaches; putIfAbsent checks first.
     */
    protected Entry<K, V> put(K key, V value) {
        Entry<K, V> entry = new Entry<>(key, value);
        if (mEnd == null) {
            mStart = entry;
        } else {
            mEnd.mNext = entry;
            entry.mPrevious = mEnd;
        }
        mEnd = entry;
        return entry;
    }

    /**
     * Returns the stored value and leaves it in place, or null after inserting the new entry.
     */
    public V putIfAbsent(K key, V value) {
        Entry<K, V> entry = get(key);
        if (entry != null) {
            return entry.mValue;
        }
        put(key, value);
        return null;
    }

    public V remove(K key) {
        Entry<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        // Unlinks by joining the two neighbours; with no previous or next entry it moves mStart or
        // mEnd instead, so removing the only entry empties both.
        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            mStart = toRemove.mNext;
        }
        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            mEnd = toRemove.mPrevious;
        }
        return toRemove.mValue;
    }
}
