/*
 * Stand-in for the OSS SDK's running request, which can be canceled; a canceled request ends
 * with a ClientException.
 */
package com.alibaba.sdk.android.oss.internal;

import okhttp3.Call;

public class OSSAsyncTask<T> {
    private volatile Call call;
    private volatile boolean canceled;

    /**
     * The HTTP call now running for this task; a retry brings a new one.
     */
    public void setCall(Call call) {
        this.call = call;
        if (canceled) {
            call.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
