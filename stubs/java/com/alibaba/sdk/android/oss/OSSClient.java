/*
 * Stand-in for the OSS SDK's client: the app's stub server takes the place of the cloud, the
 * given endpoint (a cloud region) aside. asyncPutObject PUTs the file's bytes to
 * <ServerUrl>oss/<bucket>/<object key> (ServerUrl from the app's common_server.properties),
 * telling the progress while it sends them, and presignPublicObjectURL builds that same url, where
 * the server serves the object back. Callbacks come on a network thread, as the SDK's do. A network
 * failure is tried again up to the configured number of times; an answer other than 2xx ends in a
 * ServiceException. The server takes objects without a cloud signature, so no credentials are
 * fetched.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solmerio.jimu.utils.PropertiesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OSSClient {
    private final String serverUrl;
    private final OkHttpClient http;
    private final int maxErrorRetry;

    public OSSClient(Context context, String endpoint, OSSAuthCredentialsProvider credentialProvider, ClientConfiguration conf) {
        serverUrl = PropertiesUtils.instance(context).getServerUrl();
        http = new OkHttpClient.Builder()
                .connectTimeout(conf.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(conf.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(conf.socketTimeout, TimeUnit.MILLISECONDS)
                .build();
        http.dispatcher().setMaxRequests(conf.maxConcurrentRequest);
        maxErrorRetry = conf.maxErrorRetry;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        put(request, callback, task, maxErrorRetry);
        return task;
    }

    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return objectUrl(bucketName, objectKey).toString();
    }

    private HttpUrl objectUrl(String bucketName, String objectKey) {
        return HttpUrl.get(serverUrl).newBuilder().addPathSegment("oss").addPathSegment(bucketName)
                .addPathSegments(objectKey).build();
    }

    private void put(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback,
                     final OSSAsyncTask<PutObjectResult> task, final int retriesLeft) {
        final FileBody body = new FileBody(new File(request.getUploadFilePath() == null ? "" : request.getUploadFilePath()), request);
        final HttpUrl url = objectUrl(request.getBucketName(), request.getObjectKey());
        Call call = http.newCall(new Request.Builder().url(url).put(body).build());
        task.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (task.isCanceled()) {
                    callback.onFailure(request, new ClientException("task canceled", e), null);
                } else if (retriesLeft > 0 && body.file.isFile()) {
                    put(request, callback, task, retriesLeft - 1);
                } else {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String raw = response.body() == null ? "" : response.body().string();
                // The request id comes from an X-Request-Id header, or is a random UUID when the
                // server sends none; the OSS SDK takes it from the x-oss-request-id header.
                String requestId = response.header("X-Request-Id", UUID.randomUUID().toString());
                if (!response.isSuccessful()) {
                    // The error code given here is the HTTP status as text, unlike the OSS SDK,
                    // which parses the error code from the XML error body; the body itself is
                    // still passed as the raw message.
                    callback.onFailure(request, null, new ServiceException(response.code(), response.message(),
                            String.valueOf(response.code()), requestId, url.host(), raw));
                    return;
                }
                // The ETag handed back is the MD5 FileBody computed over the bytes it sent, in
                // uppercase hex; the OSS SDK takes the ETag from the server's response header.
                callback.onSuccess(request, new PutObjectResult(body.md5, requestId));
            }
        });
    }

    /**
     * The file's bytes, sent in chunks with the progress told after each; the MD5 of what was
     * sent becomes the ETag.
     */
    private static class FileBody extends RequestBody {
        final File file;
        final PutObjectRequest request;
        String md5;

        FileBody(File file, PutObjectRequest request) {
            this.file = file;
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return MediaType.get(type == null ? "application/octet-stream" : type);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    sink.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    sent += n;
                    if (progress != null) {
                        progress.onProgress(request, sent, total);
                    }
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02X", b));
            }
            md5 = hex.toString();
        }
    }
}
