/*
 * VodUploader that sends each video through the OSS client to the bucket and file name of the
 * upload address the server gave for it (base64 JSON with Bucket and FileName, set by the listener
 * in onUploadStarted). The OSS client puts objects on the app's stub server, which takes them
 * without cloud credentials, so the upload auth is not sent; an answer of 401 or 403 counts as an
 * expired auth, and the file starts again on resumeWithAuth. Listener calls come on a network
 * thread.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VodUploaderImpl implements VodUploader {
    private final OSSClient ossClient;
    /**
     * Files are kept in the order they were added. next() scans from the front, so uploads run in
     * that order, and a PAUSED file is taken before any later INIT file.
     */
    private final List<UploadFileInfo> files = new ArrayList<>();
    /**
     * Holds the upload address for each file, keyed by the UploadFileInfo instance. It is filled
     * by setUploadAuthAndAddress, which the listener calls from onUploadStarted, before upload()
     * reads it.
     */
    private final Map<UploadFileInfo, String> addresses = new HashMap<>();
    private VodUploadCallback listener;
    /**
     * Volatile so that the unsynchronized getStatus sees the latest value written by the caller's
     * thread or by an OSS callback thread.
     */
    private volatile VodUploadStateType status = VodUploadStateType.INIT;
    /**
     * The file being uploaded or paused, which resumeWithAuth, pause and stop act on. It is null
     * after clearFiles or when no file is left.
     */
    private UploadFileInfo current;
    private OSSAsyncTask<PutObjectResult> task;

    public VodUploaderImpl(Context context) {
        ossClient = new OSSClient(context, null, null, new ClientConfiguration());
    }

    @Override
    public void init(VodUploadCallback listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo file = new UploadFileInfo();
        file.setFilePath(filePath);
        file.setVodInfo(vodInfo);
        files.add(file);
    }

    @Override
    public synchronized void start() {
        // A start during an upload is ignored, so two files never run at once. After a pause or
        // failure, start calls next(), which picks the PAUSED file again and skips FAILED and
        // FINISHED ones.
        if (status != VodUploadStateType.UPLOADING) {
            status = VodUploadStateType.UPLOADING;
            next();
        }
    }

    /**
     * Starts the first file not yet uploaded, or finishes when there is none.
     */
    private synchronized void next() {
        // Cleared first so that, when no file qualifies, current stays null and resumeWithAuth and
        // stop find nothing to act on.
        current = null;
        for (UploadFileInfo file : files) {
            if (file.getStatus() == VodUploadStateType.INIT || file.getStatus() == VodUploadStateType.PAUSED) {
                current = file;
                break;
            }
        }
        if (current == null) {
            // With an empty list, start goes from UPLOADING straight to FINISHED and calls no
            // listener method.
            status = VodUploadStateType.FINISHED;
            return;
        }
        current.setStatus(VodUploadStateType.UPLOADING);
        // The listener runs before upload() so that it can store this file's address
        // synchronously. An address set after this call is not seen by this attempt.
        listener.onUploadStarted(current);
        upload(current);
    }

    private synchronized void upload(final UploadFileInfo file) {
        String address = addresses.get(file);
        PutObjectRequest put = null;
        if (address != null) {
            try {
                // The address is base64 text of a JSON object. For example, one decoding to
                // {"Bucket":"b","FileName":"v/1.mp4"} puts the local file as object v/1.mp4 in
                // bucket b. Bad base64 throws IllegalArgumentException, and a missing key throws
                // JSONException.
                JSONObject json = new JSONObject(new String(Base64.decode(address, Base64.DEFAULT), StandardCharsets.UTF_8));
                put = new PutObjectRequest(json.getString("Bucket"), json.getString("FileName"), file.getFilePath());
            } catch (JSONException | IllegalArgumentException e) {
                // not an upload address: fails below
            }
        }
        // A missing or unreadable address fails both the file and the uploader, and next() is not
        // called. Later files wait for another start, which skips this FAILED file.
        if (put == null) {
            file.setStatus(VodUploadStateType.FAILED);
            status = VodUploadStateType.FAILED;
            listener.onUploadFailed(file, "InvalidUploadAddress", "no upload address for " + file.getFilePath());
            return;
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                listener.onUploadProgress(file, currentSize, totalSize);
            }
        });
        task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // FINISHED keeps next() from picking this file again. next() then starts the
                // following file on this callback thread.
                file.setStatus(VodUploadStateType.FINISHED);
                listener.onUploadSucceed(file);
                next();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The cancel from pause or stop also ends here. Because those methods already
                // changed the file's status, the listener hears nothing.
                if (file.getStatus() != VodUploadStateType.UPLOADING) {
                    // paused or stopped by the app
                    return;
                }
                // 401 or 403 pauses instead of failing and keeps current, so resumeWithAuth sends
                // the same file again as a new put from its first byte.
                if (serviceException != null && (serviceException.getStatusCode() == 401 || serviceException.getStatusCode() == 403)) {
                    file.setStatus(VodUploadStateType.PAUSED);
                    status = VodUploadStateType.PAUSED;
                    listener.onUploadTokenExpired();
                    return;
                }
                // Any other error fails the uploader without calling next(). The client exception
                // supplies the message only when there is no service exception.
                file.setStatus(VodUploadStateType.FAILED);
                status = VodUploadStateType.FAILED;
                if (serviceException != null) {
                    listener.onUploadFailed(file, serviceException.getErrorCode(), serviceException.getMessage());
                } else {
                    listener.onUploadFailed(file, "ClientError", clientException.getMessage());
                }
            }
        });
    }

    @Override
    public synchronized void setUploadAuthAndAddress(UploadFileInfo uploadInfo, String uploadAuth, String uploadAddress) {
        // Only the address is stored; uploadAuth is not kept. A second call for the same file
        // replaces the earlier address.
        addresses.put(uploadInfo, uploadAddress);
    }

    @Override
    public synchronized void resumeWithAuth(String uploadAuth) {
        // This acts only on a PAUSED current file, whether the pause came from a 401/403 or from
        // pause(). Otherwise the call does nothing.
        if (current != null && current.getStatus() == VodUploadStateType.PAUSED) {
            current.setStatus(VodUploadStateType.UPLOADING);
            status = VodUploadStateType.UPLOADING;
            upload(current);
        }
    }

    @Override
    public synchronized void pause() {
        // Cancelling the task leads to onFailure, which the status check there ignores. A later
        // start or resumeWithAuth uploads the paused file again.
        if (status == VodUploadStateType.UPLOADING) {
            status = VodUploadStateType.PAUSED;
            if (current != null) {
                current.setStatus(VodUploadStateType.PAUSED);
            }
            if (task != null) {
                task.cancel();
            }
        }
    }

    @Override
    public synchronized void stop() {
        status = VodUploadStateType.STOPPED;
        // A paused current file stays PAUSED, so a later start resumes it. A STOPPED file is never
        // picked by next() again.
        if (current != null && current.getStatus() == VodUploadStateType.UPLOADING) {
            current.setStatus(VodUploadStateType.STOPPED);
        }
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public synchronized void clearFiles() {
        // Neither the running task nor the status is touched, so an upload in flight still calls
        // the listener and then next() on the emptied list.
        files.clear();
        addresses.clear();
        current = null;
    }

    @Override
    public VodUploadStateType getStatus() {
        return status;
    }
}
