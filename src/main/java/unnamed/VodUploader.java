/*
 * Uploads a list of video files one after another, each to the upload address the listener sets
 * when the file starts, and tells a VodUploadCallback how each goes.
 */
package unnamed;

import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VodUploader {
    void init(VodUploadCallback listener);

    void addFile(String filePath, VodInfo vodInfo);

    void start();

    void pause();

    void stop();

    void clearFiles();

    VodUploadStateType getStatus();

    void setUploadAuthAndAddress(UploadFileInfo uploadInfo, String uploadAuth, String uploadAddress);

    void resumeWithAuth(String uploadAuth);
}
