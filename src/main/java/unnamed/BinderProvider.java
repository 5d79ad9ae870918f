/*
 * The download service's binder: one DownloadAidlStub per process that DownloadRemoteService hands
 * to clients. A download runs on its own thread with okhttp, writes the body to savePath/fileName
 * and reports progress, success or failure to the task's callbacks; stopDownload cancels the call.
 * An upload PUTs the file at filePath to uploadUrl in one request on its own thread, reports each
 * 64 KB slice sent as a part and then the server's answer or the failure to its callback;
 * stopUpload cancels the call. The upload address takes the whole file at once, so the slice size,
 * retry count, authorization and token of the call are not needed.
 */
package unnamed;

import android.os.RemoteException;

import com.solmerio.jimu.DownloadAidlInterface;
import com.solmerio.jimu.DownloadCallBack;
import com.solmerio.jimu.UploadCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class BinderProvider extends DownloadAidlInterface.DownloadAidlStub {
    /**
     * Created when the class loads, so every getInstance call returns this one object and all
     * clients in the process share its maps and client.
     */
    private static final BinderProvider INSTANCE = new BinderProvider();

    /**
     * One OkHttpClient serves every download and upload, so they all share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Holds a download's call from startDownload until its thread finishes or fails, or
     * stopDownload takes it out; hasDownloadTask only checks this map.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * One task can have several listeners, and copy-on-write lists let the download thread loop
     * over them while other threads add or remove callbacks.
     */
    private final Map<String, List<DownloadCallBack>> callBacks = new ConcurrentHashMap<>();
    private final Map<String, Call> uploads = new ConcurrentHashMap<>();
    /**
     * An upload task keeps a single callback, so a second startUpload with the same uuid replaces
     * the first one.
     */
    private final Map<String, UploadCallBack> uploadCallBacks = new ConcurrentHashMap<>();

    public static BinderProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public void startDownload(String downloadUrl, String savePath, String fileName, final String taskUid, DownloadCallBack callBack) {
        // Registered before the thread starts, so the callback is in place for the first progress
        // report.
        registerDownloadCallBack(taskUid, callBack);
        final File file = new File(savePath, fileName);
        final Call call = client.newCall(new Request.Builder().url(downloadUrl).build());
        // A second startDownload with the same uid replaces the stored call, and stopDownload then
        // cancels only the newer one.
        calls.put(taskUid, call);
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx answer goes to the catch below and is reported as failure code 2.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length.
                long total = response.body().contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        for (DownloadCallBack c : callBacksOf(taskUid)) {
                            try {
                                // If the length is unknown, done is sent as the total too, e.g.
                                // after 16384 bytes progress(uid, 16384, 16384).
                                c.progress(taskUid, done, total > 0 ? total : done);
                            } catch (RemoteException ignored) {
                            }
                        }
                    }
                }
                // Removed before onSuccess, so hasDownloadTask already returns false inside the
                // callback.
                calls.remove(taskUid);
                for (DownloadCallBack c : callBacksOf(taskUid)) {
                    try {
                        c.onSuccess(taskUid, file.getAbsolutePath());
                    } catch (RemoteException ignored) {
                    }
                }
            } catch (Exception e) {
                calls.remove(taskUid);
                for (DownloadCallBack c : callBacksOf(taskUid)) {
                    try {
                        // Code 1 means stopDownload cancelled the call and 2 means any other
                        // error; a null message is sent as the text "null".
                        c.onFail(taskUid, call.isCanceled() ? 1 : 2, String.valueOf(e.getMessage()));
                    } catch (RemoteException ignored) {
                    }
                }
            }
        }).start();
    }

    private List<DownloadCallBack> callBacksOf(String taskUid) {
        List<DownloadCallBack> list = callBacks.get(taskUid);
        // A uid with no listeners gets a fresh empty list that is not stored, so the loops over it
        // do nothing.
        return list != null ? list : new CopyOnWriteArrayList<>();
    }

    @Override
    public void stopDownload(String taskUid) {
        // Cancelling makes the blocked execute or read throw, so the download thread reports
        // onFail with code 1.
        Call call = calls.remove(taskUid);
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean hasDownloadTask(String taskUid) {
        return calls.containsKey(taskUid);
    }

    @Override
    public void registerDownloadCallBack(String taskUid, DownloadCallBack callBack) {
        if (callBack != null) {
            // computeIfAbsent on a ConcurrentHashMap makes concurrent registrations for one uid
            // share a single list; null is skipped, and adding the same callback twice makes it
            // fire twice.
            callBacks.computeIfAbsent(taskUid, k -> new CopyOnWriteArrayList<>()).add(callBack);
        }
    }

    @Override
    public void unRegisterDownloadCallBack(DownloadCallBack callBack) {
        // Removes the callback from every task's list but leaves empty lists in the map.
        for (List<DownloadCallBack> list : callBacks.values()) {
            list.remove(callBack);
        }
    }

    @Override
    public void startUpload(String filePath, String uploadUrl, final String taskUuid, String authorization, int slicesize, int max_retry_count, String token, UploadCallBack callBack) {
        uploadCallBacks.put(taskUuid, callBack);
        final File file = new File(filePath);
        final int slice = 64 * 1024;
        // Ceiling division with a minimum of 1: a 150000-byte file gives (150000 + 65535) / 65536
        // = 3 parts, and an empty file gives 1.
        final int total = (int) Math.max(1, (file.length() + slice - 1) / slice);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws java.io.IOException {
                // The file is opened again on each writeTo call, so the part count starts at 1
                // each time.
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[slice];
                    int part = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        sink.write(buffer, 0, n);
                        part++;
                        // The callback is looked up again for each slice, so after
                        // unRegisterUploadCallBack no more progress is sent.
                        UploadCallBack c = uploadCallBacks.get(taskUuid);
                        if (c != null) {
                            try {
                                c.progress(taskUuid, part, part, total);
                            } catch (RemoteException ignored) {
                            }
                        }
                    }
                }
            }
        };
        // Building the call sends nothing; the request goes out when the thread below runs
        // execute.
        final Call call = client.newCall(new Request.Builder().url(uploadUrl).put(body).build());
        uploads.put(taskUuid, call);
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                String answer = response.body().string();
                uploads.remove(taskUuid);
                UploadCallBack c = uploadCallBacks.remove(taskUuid);
                if (c != null) {
                    c.onSuccess(taskUuid, answer);
                }
            } catch (Exception e) {
                uploads.remove(taskUuid);
                UploadCallBack c = uploadCallBacks.remove(taskUuid);
                try {
                    if (c != null) {
                        // Uses the same codes as downloads: 1 for a call cancelled by stopUpload,
                        // 2 for any other error.
                        c.onFail(taskUuid, call.isCanceled() ? 1 : 2, String.valueOf(e.getMessage()));
                    }
                } catch (RemoteException ignored) {
                }
            }
        }).start();
    }

    @Override
    public void stopUpload(String taskUuid) {
        // Cancelling makes writeTo or execute throw, and the upload thread then reports code 1.
        Call call = uploads.remove(taskUuid);
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void unRegisterUploadCallBack(UploadCallBack callBack) {
        // Removes just one entry whose value is this callback; the upload goes on, but that
        // entry's task reports no more progress or result.
        uploadCallBacks.values().remove(callBack);
    }

    @Override
    public boolean hasUploadTask() {
        // True while at least one upload call is stored, that is, from startUpload until its
        // thread finishes or stopUpload removes it.
        return !uploads.isEmpty();
    }

    @Override
    public boolean hasUploadTaskByUuid(String taskUuid) {
        return uploads.containsKey(taskUuid);
    }
}
