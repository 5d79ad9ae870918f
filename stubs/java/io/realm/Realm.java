/*
 * Stand-in for Realm (io.realm, 3.x API): the object store, kept in memory for the life of the
 * process, one store per configured path. Model classes, managed instances and copies in and out go
 * through the configured module's mediator and its generated proxies, as in Realm. A managed object
 * is the stored row itself, so setting a field on it changes the store at once. Writes need a write
 * transaction; one runs at a time per store, and cancelling one restores what was there before.
 * RealmResults hold the rows matched when the query ran.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Realm extends BaseRealm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Executor asyncExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    private Realm(RealmConfiguration configuration, SharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the store of the configuration's path. A new store gets a table for each model class;
     * a store of an older schema version is handed to the migration. Either way the tables are
     * then checked against the model classes.
     */
    private static Realm getInstance(RealmConfiguration configuration) {
        SharedRealm sharedRealm = SharedRealm.getInstance(configuration.getPath());
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        synchronized (sharedRealm) {
            long version = sharedRealm.getSchemaVersion();
            if (version != configuration.getSchemaVersion()) {
                if (version == SharedRealm.UNVERSIONED) {
                    for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                        if (!sharedRealm.hasTable(mediator.getTableName(clazz))) {
                            mediator.createTable(clazz, sharedRealm);
                        }
                    }
                } else {
                    if (configuration.getMigration() == null) {
                        throw new IllegalStateException("Schema version " + version + " of " + configuration.getPath()
                                + " differs from " + configuration.getSchemaVersion() + " and no migration is given.");
                    }
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration, sharedRealm);
                    dynamicRealm.beginTransaction();
                    configuration.getMigration().migrate(dynamicRealm, version, configuration.getSchemaVersion());
                    dynamicRealm.commitTransaction();
                }
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    mediator.validateTable(clazz, sharedRealm, false);
                }
                sharedRealm.setSchemaVersion(configuration.getSchemaVersion());
            }
        }
        return new Realm(configuration, sharedRealm);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        Table table = table(clazz);
        @SuppressWarnings("unchecked") List<E> rows = (List<E>) table.getRows();
        return new RealmQuery<>(this, table, rows);
    }

    /**
     * Stores a copy of the object, or updates the row with its primary key.
     */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    /**
     * Unmanaged copies of managed objects, which stay usable after the Realm is closed.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            copies.add(configuration.getSchemaMediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    /**
     * Deletes the objects of every class.
     */
    public void deleteAll() {
        checkInTransaction();
        for (Table table : sharedRealm.getTables()) {
            table.clear();
        }
    }

    /**
     * Runs the transaction in its own Realm on a background thread, after any write transaction
     * now open has ended.
     */
    public void executeTransactionAsync(final Transaction transaction) {
        checkIfValid();
        final RealmConfiguration configuration = this.configuration;
        asyncExecutor.execute(() -> {
            Realm realm = getInstance(configuration);
            try {
                realm.beginTransaction();
                transaction.execute(realm);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        });
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    Table table(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(configuration.getSchemaMediator().getTableName(clazz));
    }

    /**
     * For the generated proxies: the managed object holding the values of object.
     */
    <E extends RealmModel> E copyOrUpdate(Class<E> clazz, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return clazz.cast(cached);
        }
        E managed = store(clazz, object, update);
        cache.put(object, (RealmObjectProxy) managed);
        return managed;
    }

    /**
     * For the generated proxies: stores object, noting its row index in cache.
     */
    <E extends RealmModel> void insert(Class<E> clazz, E object, boolean update, Map<RealmModel, Long> cache) {
        if (!cache.containsKey(object)) {
            E managed = store(clazz, object, update);
            cache.put(object, (long) table(clazz).indexOf(managed));
        }
    }

    /**
     * A managed object of this store is kept as it is. Otherwise its values go to the row with
     * the same primary key (an error unless update is allowed) or to a new row.
     */
    private <E extends RealmModel> E store(Class<E> clazz, E object, boolean update) {
        checkInTransaction();
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$row();
            if (row != null && row.getTable().getSharedRealm() == sharedRealm) {
                return object;
            }
        }
        Table table = table(clazz);
        ColumnInfo columnInfo = table.getColumnInfo();
        String primaryKey = table.getPrimaryKey();
        E managed = null;
        if (primaryKey != null) {
            Object key = columnInfo.get(object, primaryKey);
            managed = clazz.cast(table.findFirst(primaryKey, key));
            if (managed != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (managed == null) {
            managed = configuration.getSchemaMediator().newInstance(clazz, this, new Row(table), columnInfo, false,
                    Collections.<String>emptyList());
            table.add(managed);
        }
        columnInfo.copy(object, managed);
        return managed;
    }

    /**
     * For the generated proxies: fills unmanaged, a new plain object, with the values of the
     * managed realmObject, once per object within one copy.
     */
    static <E extends RealmModel> E detachedCopy(E realmObject, E unmanaged, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null) {
            @SuppressWarnings("unchecked") E copy = (E) cached.object;
            return copy;
        }
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(unmanaged));
        ((RealmObjectProxy) realmObject).realmGet$row().getTable().getColumnInfo().copy(realmObject, unmanaged);
        return unmanaged;
    }
}
