/*
 * Listener of a VodUploader: each file's start, progress, success or failure, and an expired
 * upload auth (the uploader waits for resumeWithAuth). VodUploaderImpl retries a network failure
 * inside the upload, so it does not call the two retry methods.
 */
package unnamed;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public abstract class VodUploadCallback {
    public abstract void onUploadStarted(UploadFileInfo uploadInfo);

    public abstract void onUploadProgress(UploadFileInfo uploadInfo, long uploadedSize, long totalSize);

    public abstract void onUploadSucceed(UploadFileInfo uploadInfo);

    public abstract void onUploadFailed(UploadFileInfo uploadInfo, String code, String message);

    public abstract void onUploadTokenExpired();

    public abstract void onUploadRetry(String code, String message);

    public abstract void onUploadRetryResume();
}
