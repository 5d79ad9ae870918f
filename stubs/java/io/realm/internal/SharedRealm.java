/*
 * Stand-in for Realm (io.realm.internal, 3.x API): the in-memory store behind one Realm file path,
 * kept for the life of the process, so every Realm opened on that path sees the same tables. It
 * holds the schema version and the write lock: one write transaction at a time, and a cancelled
 * transaction puts back the rows and values it started from.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm {
    public static final long UNVERSIONED = -1;
    private static final Map<String, SharedRealm> stores = new HashMap<>();

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion = UNVERSIONED;
    private Map<String, List<Object[]>> saved;

    private SharedRealm() {
    }

    public static synchronized SharedRealm getInstance(String path) {
        SharedRealm store = stores.get(path);
        if (store == null) {
            store = new SharedRealm();
            stores.put(path, store);
        }
        return store;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalStateException("Table '" + name + "' doesn't exist in the current schema; a migration is needed.");
        }
        return table;
    }

    public Table createTable(String name) {
        Table table = new Table(this, name);
        tables.put(name, table);
        return table;
    }

    public Iterable<Table> getTables() {
        return tables.values();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        saved = new HashMap<>();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            saved.put(entry.getKey(), entry.getValue().snapshot());
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        saved = null;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        tables.keySet().retainAll(saved.keySet());
        for (Map.Entry<String, List<Object[]>> entry : saved.entrySet()) {
            tables.get(entry.getKey()).restore(entry.getValue());
        }
        saved = null;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }
}
