/*
 * Bridges the app to a download service in another process through an AIDL interface:
 * bindDownloadService stores the interface once the service connects, and the static start and
 * stop methods drive transfers through it. Each transfer's callback turns service events into
 * three effects: it changes the shared MTDownload or MTUpload object, posts that object through
 * Messenger on the main thread for the UI, and persists the new state through TransferItemRepository on the
 * io scheduler. init must run before bindDownloadService, because binding and unbinding use the
 * stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;

import com.solmerio.jimu.DownloadAidlInterface;
import com.solmerio.jimu.DownloadCallBack;
import com.solmerio.jimu.UploadCallBack;
import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.model.MTUpload;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.schedulers.Schedulers;

public class DownloadManager {

    /**
     * Shared instance, created on the first getInstance call and kept in this static field from
     * then on.
     */
    private static DownloadManager instance;

    /**
     * Handler on the main looper, so every Messenger notification runs on the main thread whatever
     * thread a service callback arrives on.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected or release; isBind reports
     * whether it is non-null.
     */
    private DownloadAidlInterface downloadAidlInterface;
    private ServiceCallback<DownloadAidlInterface> callback;
    public static AtomicBoolean bound = new AtomicBoolean(false);

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadAidlInterface getDownloadAidlInterface() {
        return downloadAidlInterface;
    }

    public void setDownloadAidlInterface(DownloadAidlInterface downloadAidlInterface) {
        this.downloadAidlInterface = downloadAidlInterface;
    }

    /**
     * Stores the context that binding and unbinding use, and returns this so calls chain, e.g.
     * getInstance().init(ctx).bindDownloadService(cb).
     */
    public DownloadManager init(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Acts only while a context is held: it unbinds, then drops the interface and the context,
     * so a later bind needs init again. After a disconnect the interface is already null, and
     * the binding is still unbound here.
     */
    public void release() {
        if (context != null) {
            unbindDownloadService();
            downloadAidlInterface = null;
            context = null;
        }
    }

    /**
     * Starts one download into the external cache directory, keyed by the asset id, and registers
     * a callback that keeps the MTDownload, the UI and the database in step.
     */
    public static void startDownload(Context context, final DownloadAidlInterface downloadAidlInterface, final MTDownload download, TransferItemRepository transferDao) {
        String destFileDir = context.getExternalCacheDir().getAbsolutePath();
        System.out.println("destFileDir = " + destFileDir);
        String uuid = download.getAssetId();

        String downloadUrl = download.getUrl();
        String fileName = "";
        // The name is taken from the last slash onward, slash included, so ".../media/clip.mp4"
        // gives "/clip.mp4". When there is no slash, or the only one is at index 0, the name falls
        // back to the current time in milliseconds.
        int start = downloadUrl.lastIndexOf("/");
        if (start > 0) {
            fileName = downloadUrl.substring(start);
        } else {
            fileName = System.currentTimeMillis() + "";
        }
        try {
            downloadAidlInterface.startDownload(downloadUrl, destFileDir, fileName, uuid, new DownloadCallBack.DownloadCallBackStub() {
                // Starts at -1 so that the first report, even at 0%, passes the change check.
                private int lastProgress = -1;

                @Override
                public void progress(String uuid, long current, long total) throws RemoteException {
                    // The percent is computed in long arithmetic before the cast, so large byte
                    // counts keep their precision: 512 of 2048 bytes gives 25. Reports that land
                    // on the same percent are dropped, which keeps UI posts and database writes to
                    // about one per percent.
                    int progress = (int) (current * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        DebugLog.d("DownloadManager progress ,uuid = " + uuid + " , progress = " + lastProgress);
                        // Handle result 1 is set while bytes arrive; the same download object is
                        // sent to the UI and written through updateDownloadItem.
                        download.setHandleResult(1);
                        download.setProgress(lastProgress);
                        download.setCurrentSize(current);
                        download.setTotalSize(total);
                        mainHandler.post(() -> {
                            Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_UPDATE");
                        });
                        transferDao.updateDownloadItem(download)
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    }
                }

                @Override
                public void onSuccess(String uuid, String path) throws RemoteException {
                    // On success the item gets handle result 3 and 100%, and then the callback
                    // unregisters itself so that no further events reach it.
                    download.setHandleResult(3);
                    download.setProgress(100);
                    mainHandler.post(() -> {
                        Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_UPDATE");
                    });
                    transferDao.updateDownloadItem(download)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                    DebugLog.d("downloadAidlInterface onSuccess ,uuid = " + uuid + " , path = " + path);
                    downloadAidlInterface.unRegisterDownloadCallBack(this);
                    ToastUtils.showLongSafe(download.getAssetName() + "缓存完成", Gravity.CENTER);
                }

                @Override
                public void onFail(String uuid, int i, String msg) throws RemoteException {
                    // On failure the item gets handle result 2 and its progress is reset to 0
                    // before the UI and database are told; then the callback unregisters, as in
                    // onSuccess.
                    download.setHandleResult(2);
                    download.setProgress(0);
                    mainHandler.post(() -> {
                        Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_UPDATE");
                    });
                    transferDao.updateDownloadItem(download)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                    downloadAidlInterface.unRegisterDownloadCallBack(this);
                    DebugLog.e("DownloadManager onFail ,uuid = " + uuid + " , code = " + i + " msg" + msg);
                    ToastUtils.showLongSafe(download.getAssetName() + "缓存失败", Gravity.CENTER);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            download.setHandleResult(2);
            download.setProgress(0);
            mainHandler.post(() -> {
                Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_UPDATE");
            });
            transferDao.updateDownloadItem(download)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Hands the upload to the service: the local path, the upload URL and the asset id as the task,
     * then the root id, the stored current part and the MD5. The callback mirrors the download one
     * but counts parts instead of bytes.
     */
    public static void startUpload(Context context, final DownloadAidlInterface downloadAidlInterface, final MTUpload upload, TransferItemRepository transferDao) {
        String uuid = upload.getAssetId();
        try {
            downloadAidlInterface.startUpload(upload.getFilePath(), upload.getUrl(), uuid, upload.getAssetRootId(), upload.getCurrentPart(), 0, upload.getMd5(), new UploadCallBack.UploadCallBackStub() {

                private int lastProgress = -1;

                @Override
                public void progress(String uuid, int current, int part, int total) throws RemoteException {
                    // Integer percent of parts, e.g. 3 of 8 gives 37; the same percent-change
                    // filter as for downloads applies.
                    int progress = current * 100 / total;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        DebugLog.d("DownloadManager progress ,uuid = " + uuid + " , progress = " + lastProgress + " , part = " + part);
                        upload.setHandleResult(1);
                        upload.setProgress(lastProgress);
                        upload.setCurrentPart(part);
                        upload.setTotalPart(total);
                        mainHandler.post(() -> {
                            Messenger.getDefault().send(upload, "UI_ASSET_UOLOAD_ITEM_UPDATE");
                        });
                        // Persists individual fields rather than the whole object: handle result
                        // 1, the percent, the current part and the total.
                        transferDao.updateUploadItem(upload.getPhoneNo(), upload.getAssetId(),
                                upload.getAssetRootId(),
                                1, progress, part, total)
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    }
                }

                @Override
                public void onSuccess(String uuid, String path) throws RemoteException {
                    upload.setHandleResult(3);
                    upload.setProgress(100);
                    mainHandler.post(() -> {
                        Messenger.getDefault().send(upload, "UI_ASSET_UOLOAD_ITEM_UPDATE");

                    });
                    // Writes the finished state and then asks TransferItemRepository to delete the upload row
                    // by asset id, so a completed upload is not kept there.
                    transferDao.updateUploadItem(upload.getPhoneNo(), upload.getAssetId(), upload.getAssetRootId(),
                            3,
                            100, 0)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                    DebugLog.d("downloadAidlInterface onSuccess ,uuid = " + uuid + " , path = " + path);
                    transferDao.deleteUploadItem(upload.getAssetId())
                            .subscribe();
                    ToastUtils.showLongSafe(upload.getAssetName() + "上传完成", Gravity.CENTER);
                }

                @Override
                public void onFail(String uuid, int i, String msg) throws RemoteException {
                    // On failure the item gets handle result 2 with zero progress, and its row is
                    // updated rather than deleted.
                    upload.setHandleResult(2);
                    upload.setProgress(0);
                    mainHandler.post(() -> {
                        Messenger.getDefault().send(upload, "UI_ASSET_UOLOAD_ITEM_UPDATE");
                    });
                    transferDao.updateUploadItem(upload.getPhoneNo(), upload.getAssetId(), upload.getAssetRootId(),
                            2,
                            0, 0)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                    DebugLog.e("DownloadManager onFail ,uuid = " + uuid + " , code = " + i + " msg" + msg);
                    ToastUtils.showLongSafe(upload.getAssetName() + "上传失败", Gravity.CENTER);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the service to stop by the task id (the asset id it was started with), and the finally block resets local state even if the remote
     * call throws. It deletes any partly written file, sets handle result 0 and progress 0,
     * notifies the UI and, when a TransferItemRepository is given, stores reset values.
     */
    public static void stopDownload(DownloadAidlInterface downloadAidlInterface, MTDownload download, TransferItemRepository transferDao) {
        try {
            downloadAidlInterface.stopDownload(download.getAssetId());
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            String filePath = download.getFilePath();
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            download.setHandleResult(0);
            download.setProgress(0);
            mainHandler.post(() -> {
                Messenger.getDefault().send(download, "UI_ASSET_DOWNLOAD_ITEM_UPDATE");
            });
            if (transferDao != null) {
                transferDao.updateDownloadItem(download.getPhoneNo(), download.getAssetId(),
                        0, 0, 0L, 0L)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }
    }


    /**
     * Stops the upload by URL and, in finally, marks it with handle result 2. When a TransferItemRepository
     * is given, it saves the part one below the current one, e.g. part 5 is stored as 4.
     */
    public static void stopUpload(DownloadAidlInterface downloadAidlInterface, MTUpload upload, TransferItemRepository transferDao) {
        try {
            downloadAidlInterface.stopUpload(upload.getUrl());
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            upload.setHandleResult(2);
            mainHandler.post(() -> {
                Messenger.getDefault().send(upload, "UI_ASSET_UOLOAD_ITEM_UPDATE");
            });
            if (transferDao != null) {
                transferDao.updateUploadItem(upload.getPhoneNo(), upload.getAssetId(),
                        upload.getAssetRootId(),
                        2, upload.getCurrentPart() - 1, 0)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }
    }


    /**
     * Receives the bind result: on connect it wraps the binder with asInterface, records the
     * interface and the flag, and then forwards the interface to the callback given to
     * bindDownloadService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            downloadAidlInterface = DownloadAidlInterface.DownloadAidlStub.asInterface(iBinder);
            bound.set(true);
            if (callback != null) {
                callback.onServiceConnected(downloadAidlInterface);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clears the interface, so isBind turns false and getDownloadAidlInterface returns
            // null until the service connects again.
            downloadAidlInterface = null;
            bound.set(false);
            if (callback != null) {
                callback.onServiceDisconnected();
            }
        }
    };

    /**
     * The callback is stored before binding so that onServiceConnected can reach it.
     * BIND_AUTO_CREATE with an explicit action and package creates the remote service if it is not
     * running.
     */
    public void bindDownloadService(ServiceCallback<DownloadAidlInterface> callback) {
        this.callback = callback;
        Intent intent = new Intent();
        intent.setAction("com.solmerio.jimu.service.DownloadRemoteService");
        intent.setPackage(context.getPackageName());
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Exceptions from unbindService, such as unbinding a connection that is not registered, are
     * caught and printed instead of propagating.
     */
    public void unbindDownloadService() {
        try {
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ServiceCallback<T> {

        void onServiceConnected(T t);

        void onServiceDisconnected();

    }

    /**
     * True while the service interface is held, so it follows the connection events rather than
     * the bound flag.
     */
    public boolean isBind() {
        return getDownloadAidlInterface() != null;
    }
}
