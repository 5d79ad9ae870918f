/*
 * Singleton that sends media to cloud object storage in two ways. Video goes through a VOD
 * uploader: it first asks the app server for upload credentials, then starts the uploader with
 * them. Images go one at a time through a shared OSS client, and their public URLs are collected
 * in order. Progress is reported to callers in steps of 0.1. Errors use code -1 for local or
 * refresh failures and -2 for upload or service failures. The uploader and the current OSS task
 * are shared state, and each new upload or release() replaces or cancels them.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.aliyun.vod.common.utils.MD5Util;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.response.JMUploadVideoResponse;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.PropertiesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VodUploadClient {
    private VodUploader vodUploader;
    /**
     * Created lazily by getInstance(); every caller shares the one OSS client and the one active
     * uploader.
     */
    private static VodUploadClient instance;
    private OSSClient ossClient;
    private OSSAsyncTask ossTask;
    private String bucketName;

    /**
     * Builds the credential URL, bucket and endpoint once. Login state is read only here, so a
     * singleton made before login keeps using the unsigned URL form for as long as it lives.
     */
    private VodUploadClient() {
        // 设置Oss的日志级别
        OSSLog.disableLog();
        StringBuilder urlBuilder = new StringBuilder(PropertiesUtils.instance(CommonApplication.getApplication()).getServerUrl());
        // A logged-in user sends the stored access token to the credential endpoint. Otherwise the
        // request carries the current time and an MD5 signature over that time plus a fixed
        // suffix.
        if (SpUtils.getInstance().getBoolean("LOGIN_FLAG",false)){
            urlBuilder.append("square/upload/public?authorization=");
            urlBuilder.append(SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token"));
        }else{
            String timestamp = System.currentTimeMillis()+"";
            urlBuilder.append(String.format("square/upload/public?timestamp=%s&sign=%s",
                    timestamp,
                    MD5Util.encryptToHexStr(timestamp+"YOUR_APP_SECRET")));
        }
        // Empty config values fall back to built-in defaults for the bucket name and the endpoint.
        bucketName = StringUtils.isEmpty(AppState.getAppConfig().getOssBucket())?"jimu-pub":AppState.getAppConfig().getOssBucket();
        String endPoint = StringUtils.isEmpty(AppState.getAppConfig().getOssEndpoint())?"https://oss-cn-shanghai.aliyuncs.com":AppState.getAppConfig().getOssEndpoint();
        OSSAuthCredentialsProvider stsCredentialProvider = new OSSAuthCredentialsProvider(urlBuilder.toString());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // Socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        ossClient = new OSSClient(CommonApplication.getApplication(), endPoint, stsCredentialProvider, conf);
    }

    public static VodUploadClient getInstance() {
        if (instance == null) {
            instance = new VodUploadClient();
        }
        return instance;
    }

    /**
     * Starts one VOD upload using the credentials already fetched in responseData. Any earlier
     * uploader is stopped and its file list cleared first, so only one video upload runs at a
     * time. The listener updates responseData when the token is refreshed, and that same object is
     * what onSuccess reports back.
     */
    public void dealWithVODUploadAuth(String url, VodInfo vodInfo, JMUploadVideoResponse responseData, ProgressCallback<JMUploadVideoResponse> callback) {
        if (vodUploader != null) {
            vodUploader.stop();
            vodUploader.clearFiles();
        }
        final VodUploader currentUploader = new VodUploaderImpl(CommonApplication.getApplication());
        vodUploader = currentUploader;
        VodUploadCallback listener = new VodUploadCallback() {
            // Kept per listener, so each upload starts reporting from 0 again and does not carry
            // over an older upload's value.
            float lastProgress = 0;
            @Override
            public void onUploadFailed(UploadFileInfo uploadInfo, String ossCode, String message) {
                OSSLog.logError("onfailed ------------------ " + uploadInfo.getFilePath() + " " + ossCode + " " + message);
                if(callback!= null){
                    callback.onError(-2,message);
                }
            }
            @Override
            public void onUploadProgress(UploadFileInfo uploadInfo, long uploadedSize, long totalSize) {
                OSSLog.logDebug("onProgress ------------------ " + uploadInfo.getFilePath() + " " + uploadedSize + " " + totalSize);
                // Rounds to tenths; for example 37 of 100 bytes gives 3.7, which rounds to 4, so
                // progress is 0.4. The callback fires only when this rounded value changes.
                float progress =  (float) Math.round(((float) uploadedSize / (float) totalSize) * 10) /10;
                if(progress != lastProgress){
                    lastProgress = progress;
                    if(callback!= null){
                        callback.onProgress(progress,1);
                    }
                }
            }

            @Override
            public void onUploadTokenExpired() {
                OSSLog.logError("onExpired ------------- ");
                // Fetches fresh credentials for the same video id. On success the uploader resumes
                // with the new auth; on failure the caller gets error -1, and the upload stays
                // stopped.
                RepositoryProvider.provideUploadRepository()
                        .jmUploadRefresh(responseData.getVideoId())
                        .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new ResponseObserver<JMUploadVideoResponse>(null) {
                            @Override
                            public boolean onUIOperate(Throwable e) {
                                e.printStackTrace();
                                if(callback!= null){
                                    callback.onError(-1,e.getMessage());
                                }
                                return true;
                            }

                            @Override
                            public void onNext(JMUploadVideoResponse data) {
                                // 恢复上传
                                responseData.setUploadAddress(data.getUploadAddress());
                                responseData.setUploadAuth(data.getUploadAuth());
                                // Stored back into responseData first, so a later onUploadStarted
                                // call uses the refreshed auth and address and not the expired
                                // ones.
                                if (vodUploader == currentUploader) {
                                    currentUploader.resumeWithAuth(data.getUploadAuth());
                                }
                            }
                        });
            }

            @Override
            public void onUploadRetry(String code, String message) {
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadInfo) {
                OSSLog.logError("onUploadStarted ------------- ");
                // The uploader needs the auth and address set for each file when it starts, or it
                // cannot write to the target address.
                vodUploader.setUploadAuthAndAddress(uploadInfo, responseData.getUploadAuth(), responseData.getUploadAddress());
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadInfo) {
                OSSLog.logDebug("onsucceed------------------" + uploadInfo.getFilePath());
                if(callback!= null){
                    callback.onSuccess(responseData);
                }
            }
        };

        vodUploader.init(listener);
        vodUploader.addFile(url, vodInfo);
        vodUploader.start();
    }

    /**
     * Cancels any image task in progress and stops an unfinished video upload. After this, the
     * next video upload builds a new uploader.
     */
    public void release(){
        Log.d("MTVODUploadClient", "release");
        if(ossTask !=null){
            ossTask.cancel();
            ossTask = null;
        }
        if(vodUploader != null){
            // A finished upload is only dropped, not paused or stopped.
            if(vodUploader.getStatus() != VodUploadStateType.FINISHED){
                vodUploader.pause();
                vodUploader.stop();
                vodUploader.clearFiles();
            }
            vodUploader = null;
        }
    }

    /**
     * Cancels the previous image task, if any, then starts a new sequential chain. The caller's
     * list is emptied as items are uploaded.
     */
    public void uploadImages(String type, String sceneName, List<ImageItem> imageItems, ProgressCallback<List<String>> callback) {
        if(ossTask !=null){
            Log.d("MTVODUploadClient", "cancel");
            ossTask.cancel();
        }
        Log.d("MTVODUploadClient", "uploadImages type: "+type+" imageItems count: "+imageItems.size());

        // The starting size is kept as totalCount so every progress report can say how many images
        // the batch holds.
        uploadImages(type, sceneName, imageItems,imageItems.size(),callback,new ArrayList<>());
    }

    /**
     * Asks the server for a video upload slot named by a random UUID plus the file's extension,
     * then hands the result to dealWithVODUploadAuth.
     */
    public void uploadVideo(String type, String filePath, ProgressCallback<JMUploadVideoResponse> callback) {
        String extensionName = "mp4";
        String title = "";
        if (!StringUtils.isEmpty(filePath)) {
            int dotIndex = filePath.lastIndexOf(".");
            int slashIndex = filePath.lastIndexOf("/");
            // This extension keeps its dot; for example "/a/b/clip.mov" gives ".mov" and the title
            // "clip.mov".
            if (dotIndex >= 0 && filePath.length() > dotIndex) {
                // 扩展名包含点号
                extensionName = filePath.substring(dotIndex);
            }
            if (slashIndex >= 0 && filePath.length() > slashIndex) {
                title = filePath.substring(slashIndex + 1);
            }
        }
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(title);
        RepositoryProvider.provideUploadRepository()
                .jmUploadVideo(UUID.randomUUID() + extensionName, type)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<JMUploadVideoResponse>(null) {
                    @Override
                    public void onNext(JMUploadVideoResponse data) {
                        dealWithVODUploadAuth(filePath, vodInfo, data, callback);
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        e.printStackTrace();
                        if(callback!= null){
                            callback.onError(-1,e.getMessage());
                        }
                        return true;
                    }
                });
    }

    /**
     * Uploads the head of imageItems and, on success, calls itself again for the rest, so images
     * go up one after another and URLs land in uploadUrls in list order.
     */
    public void uploadImages(String type, String sceneName, List<ImageItem> imageItems,int totalCount, ProgressCallback<List<String>> callback,List<String> uploadUrls) {

        Log.d("MTVODUploadClient ", "size:" + imageItems.size());
        if (imageItems.size() > 0) {
            // Removing the item from the caller's list is what moves the chain forward. Items
            // after a failed upload stay in the list.
            ImageItem imageItem = imageItems.remove(0);
            String filePath = imageItem.path;
            final String currentId2 = imageItem.getRemoteId();
            // When a crop URI is set, the cropped file is uploaded in place of the original path.
            if (!StringUtils.isEmpty(imageItem.getCropUrl())) {
                filePath = BitmapUtils.getFilePathFromContentUri(Uri.parse(imageItem.getCropUrl()),
                        CommonApplication.getApplication().getContentResolver());
                Log.d("MTVODUploadClient ", "cropUrl:" + imageItem.getCropUrl() + " filePath:" + filePath);
            }
            String extensionName = "png";
            if (!StringUtils.isEmpty(filePath)) {
                int dotIndex = filePath.lastIndexOf(".");
                if (dotIndex >= 0 && filePath.length() > dotIndex) {
                    // This extension drops the dot, because the object key format adds one;
                    // without a dot it stays "png".
                    extensionName = filePath.substring(dotIndex + 1);
                }
            }
            String sceneNameStr = "";
            if (sceneName != null) {
                sceneNameStr = "/" + sceneName;
            }
            String currentIdStr = "";
            if (currentId2 != null) {
                currentIdStr = "/" + currentId2;
            }
            // For example type "avatar", scene "s1", remote id "42" and extension "jpg" give
            // "avatar/<uuid>/s1/42.jpg". A null scene or id leaves out its segment.
            final String objectKey = String.format(type+"/%s%s%s.%s",
                    UUID.randomUUID(), sceneNameStr, currentIdStr, extensionName);
            Log.d("MTVODUploadClient", "pathtype: " + objectKey);
            PutObjectRequest put = new PutObjectRequest(bucketName,
                    objectKey, filePath);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                float lastProgress = 0;
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Same tenths rounding as the video progress. It is reported per image, so the
                    // value starts again for each image in the batch.
                    float currentProgress = (float) Math.round(((float) currentSize / (float) totalSize) * 10) / 10;
                    if(currentProgress != lastProgress){
                        Log.d("MTVODUploadClient", "currentSize: " + currentSize + " totalSize: " + totalSize + " currentProgress: " + currentProgress);
                        lastProgress = currentProgress;
                        if(callback!= null){
                            // totalCount and the item's remote id let the caller tell which image
                            // of the batch this progress is for.
                            callback.onProgress(currentProgress,totalCount,currentId2);
                        }
                    }
                }
            });
            // Replaced for every image, so cancel() in either uploadImages entry or in release()
            // only reaches the image currently uploading.
            ossTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    // The URL is built by the client from the bucket and key; this line does not
                    // make a request to the server.
                    String url = ossClient.presignPublicObjectURL(bucketName,objectKey);
                    uploadUrls.add(url);
                    // 逐张上传，剩余的继续上传
                    if(imageItems.size()>0){
                        Log.d("MTVODUploadClient", "next upload: " + imageItems.size());
                        uploadImages(type, sceneName, imageItems, totalCount, callback, uploadUrls);
                    }else{
                        if(callback!= null){
                            callback.onSuccess(uploadUrls);
                        }
                        if(ossTask !=null){
                            Log.d("MTVODUploadClient", "cancel");
                            ossTask.cancel();
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    Log.d("MTVODUploadClient ", "onFailure");
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        if(callback!= null){
                            callback.onError(-1, clientExcepion.getMessage(),currentId2);
                        }
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        if(callback!= null){
                            callback.onError(-2,serviceException.getMessage());
                        }
                    }
                }
            });
        }else{
            // Reached only when the first call gets an empty list, because later calls are made
            // only while items remain; the caller then gets an empty URL list.
            if(callback!= null){
                callback.onSuccess(uploadUrls);
            }
        }
    }
}
