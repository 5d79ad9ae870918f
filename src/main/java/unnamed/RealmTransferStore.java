/*
 * Persists download and upload transfer records in a Realm database and exposes every read and
 * write as an RxJava Observable. Each method hands a Function to RealmExecutor.result,
 * which supplies the Realm, and the function's return value becomes the emitted item. Records pass
 * through ModelConverter, which turns the MTDownload and MTUpload objects into DBDownload and
 * DBUpload rows and back. One shared instance is created on demand, and the Context from the first
 * getInstance call is the one kept for every later query.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.db.model.DBDownload;
import com.solmerio.jimu.db.model.DBUpload;
import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.model.MTUpload;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmTransferStore implements TransferItemRepository {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile TransferItemRepository instance = null;

    private Context context;

    private RealmTransferStore(Context context) {
        this.context = context;
    }

    /**
     * Clearing the reference makes the next getInstance call build a fresh store with whatever
     * Context it is given.
     */
    public static void destroyInstance() {
        if (instance != null)
            instance = null;
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two racing threads from each creating a store. The Context
     * passed on later calls is ignored while an instance exists.
     */
    public static TransferItemRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (RealmTransferStore.class) {
                if (instance == null) {
                    instance = new RealmTransferStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Boolean> createDownloadItem(final MTDownload item) {
        // insertOrUpdate replaces a row that has the same primary key, so creating an item that
        // already exists overwrites it and still emits true.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(ModelConverter.MT2DB(item));
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> createUploadItem(final MTUpload item) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(ModelConverter.MT2DB(item));
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteAllDownloadItem() {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Emits the boolean returned by deleteAllFromRealm rather than a fixed true,
                // unlike the upload version below.
                return realm.where(DBDownload.class).
                        findAll().deleteAllFromRealm();
            }
        });
    }

    @Override
    public Observable<Boolean> deleteAllUploadItem() {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.where(DBUpload.class).
                        findAll().deleteAllFromRealm();
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteDownloadItem(final String assetId) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Only the first row matching the assetId is removed, even if several match, and
                // phoneNo plays no part in the match.
                realm.where(DBDownload.class).
                        equalTo("assetId", assetId).
                        findAll().deleteFirstFromRealm();

                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteUploadItem(final String assetId) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // Every upload row with this assetId is removed, whoever owns it.
                realm.where(DBUpload.class).
                        equalTo("assetId", assetId).
                        findAll().deleteAllFromRealm();
                return true;
            }
        });
    }

    @Override
    public Observable<MTDownload> getDownloadItem(final String phoneNo, final String assetId) {
        return RealmExecutor.result(context, new Function<Realm, MTDownload>() {
            @Override
            public MTDownload apply(Realm realm) throws Exception {
                // The second where() narrows the phoneNo results by assetId, so a row must match
                // both values.
                RealmResults<DBDownload> result = realm.where(DBDownload.class).
                        equalTo("phoneNo", phoneNo).
                        findAll().
                        where().
                        equalTo("assetId", assetId).
                        findAll();
                MTDownload download;
                // When nothing matches, callers get a default-constructed MTDownload instead of
                // null, so they must check its fields to tell a miss from a hit.
                if (result.isEmpty()) {
                    download = new MTDownload();
                } else {
                    download = ModelConverter.DB2MT(result.first());
                }
                return download;
            }
        });
    }

    @Override
    public Observable<List<MTDownload>> getDownloadItems(final String phoneNo) {
        return RealmExecutor.result(context, new Function<Realm, List<MTDownload>>() {
            @Override
            public List<MTDownload> apply(Realm realm) throws Exception {
                RealmResults<DBDownload> result = realm.where(DBDownload.class).
                        equalTo("phoneNo", phoneNo).
                        findAll();
                List<MTDownload> items = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    // Inserting at index 0 reverses the query order: rows A, B, C come back as C,
                    // B, A.
                    items.add(0, ModelConverter.DB2MT(result.get(i)));
                }
                return items;
            }
        });
    }

    @Override
    public Observable<List<MTUpload>> getUploadItem(final String phoneNo, final String assetId, final String assetRootId) {
        return RealmExecutor.result(context, new Function<Realm, List<MTUpload>>() {
            @Override
            public List<MTUpload> apply(Realm realm) throws Exception {
                RealmResults<DBUpload> result;
                // A non-empty assetRootId adds a third filter. When it is null or empty, rows
                // match on phoneNo and assetId alone, whatever their root.
                if (!StringUtils.isEmpty(assetRootId)) {
                    result = realm.where(DBUpload.class).
                            equalTo("phoneNo", phoneNo).
                            findAll().
                            where().
                            equalTo("assetId", assetId).
                            findAll().
                            where().
                            equalTo("assetRootId", assetRootId).
                            findAll();
                } else {
                    result = realm.where(DBUpload.class).
                            equalTo("phoneNo", phoneNo).
                            findAll().
                            where().
                            equalTo("assetId", assetId).
                            findAll();
                }
                List<MTUpload> items = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    items.add(0, ModelConverter.DB2MT(result.get(i)));
                }
                return items;
            }
        });
    }

    @Override
    public Observable<Boolean> updateDownloadItem(final MTDownload item) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(ModelConverter.MT2DB(item));
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadItem(final MTUpload item) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                realm.insertOrUpdate(ModelConverter.MT2DB(item));
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateDownloadItem(final String phoneNo, final String assetId, final int handleResult, final int progress, final long currentSize, final long totalSize) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // The row is found by assetId alone, and only the first match is changed.
                RealmResults<DBDownload> result = realm.where(DBDownload.class).
                        equalTo("assetId", assetId).
                        findAll();
                if (!result.isEmpty()) {
                    MTDownload download = ModelConverter.DB2MT(result.first());
                    download.setHandleResult(handleResult);
                    download.setProgress(progress);
                    // A size of zero means "leave as stored". For example, currentSize 0 with
                    // totalSize 500 keeps the saved current size and sets the total to 500.
                    // handleResult and progress are always overwritten.
                    if (currentSize != 0) {
                        download.setCurrentSize(currentSize);
                    }
                    if (totalSize != 0) {
                        download.setTotalSize(totalSize);
                    }
                    // The edited copy is converted back and written over the stored row by primary
                    // key. The method emits false when no row matched, so callers can tell a miss.
                    realm.insertOrUpdate(ModelConverter.MT2DB(download));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadItem(final String phoneNo, final String assetId, final String assetRootId, final int handleResult, final int progress, final int currentSize) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                // All three keys must match, and the row is matched on assetRootId exactly, with
                // no fallback for an empty value here.
                RealmResults<DBUpload> result = realm.where(DBUpload.class).
                        equalTo("phoneNo", phoneNo).
                        findAll().
                        where().
                        equalTo("assetId", assetId).
                        findAll().
                        where().
                        equalTo("assetRootId", assetRootId).
                        findAll();
                DBUpload upload = null;
                realm.copyFromRealm(result);
                if (!result.isEmpty()) {
                    // The first matching row is edited in place and then written back with
                    // insertOrUpdate.
                    upload = result.first();
                    upload.setHandleResult(handleResult);
                    upload.setProgress(progress);
                    // currentSize is always stored, and when it is nonzero the same value also
                    // goes into currentPart.
                    upload.setCurrentSize(currentSize);
                    if (currentSize != 0) {
                        upload.setCurrentPart(currentSize);
                    }
                    realm.insertOrUpdate(upload);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadItem(final String phoneNo, final String assetId, final String assetRootId, final int handleResult, final int progress, final int currentSize, final int totalPart) {
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                RealmResults<DBUpload> result = realm.where(DBUpload.class).
                        equalTo("phoneNo", phoneNo).
                        findAll().
                        where().
                        equalTo("assetId", assetId).
                        findAll().
                        where().
                        equalTo("assetRootId", assetRootId).
                        findAll();
                DBUpload upload = null;
                if (!result.isEmpty()) {
                    upload = result.first();
                    upload.setHandleResult(handleResult);
                    upload.setProgress(progress);
                    upload.setCurrentSize(currentSize);
                    if (currentSize != 0) {
                        upload.setCurrentPart(currentSize);
                    }
                    // A totalPart of zero leaves the stored part count unchanged. Any other value
                    // replaces it.
                    if (totalPart != 0) {
                        upload.setTotalPart(totalPart);
                    }
                    realm.insertOrUpdate(upload);
                    return true;
                }
                return false;
            }
        });
    }
}
