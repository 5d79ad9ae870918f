/*
 * Listener whose onUploadFinished does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class VodUploadListener extends VodUploadCallback {
    public void onUploadFinished(com.alibaba.sdk.android.vod.upload.model.UploadFileInfo uploadFileInfo,
            com.alibaba.sdk.android.vod.upload.model.VodUploadResult result) {
    }
}
