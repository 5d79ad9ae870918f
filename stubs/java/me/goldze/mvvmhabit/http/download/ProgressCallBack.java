/*
 * Stand-in for MVVMHabit (the app's fork): the callback of one download. saveFile writes the body
 * to destFileDir/destFileName and reports progress on the main thread; the fork adds backString,
 * which receives the body of a plain request instead, and a constructor without a file.
 */
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class ProgressCallBack<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String destFileDir;
    private String destFileName;

    public ProgressCallBack() {
    }

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    /** Receives the body of a request that is read as text rather than saved. */
    public void backString(ResponseBody body) {
    }

    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can not create " + dir);
        }
        final long total = body.contentLength();
        long written = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream();
             FileOutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                written += len;
                final long done = written;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress(done, total > 0 ? total : done);
                    }
                });
            }
            out.flush();
        }
    }
}
