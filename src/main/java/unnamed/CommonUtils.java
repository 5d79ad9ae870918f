/*
 * Helpers of the web page screen: the status bar height from the system resources, and saving a
 * remote picture into the public pictures folder (fetched through the image loader's cache on a
 * background thread, then added to the gallery, with a toast telling how it went).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.solmerio.jimu.common.CommonApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static helpers with no state; saveBmpToAlbum returns at once and reports its result only by
 * toast.
 */
public class CommonUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks the platform dimension up by name; getIdentifier gives 0 when no such resource
        // exists, and the method then returns 0 instead of failing.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    public static void saveBmpToAlbum(final Context context, final XPopupImageLoader imageLoader, final String url) {
        // The worker thread keeps only the application context, so the caller's context is not
        // held for the length of the copy.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread since the loader may have to fetch or read the file; a
                // null result skips straight to the failure toast.
                File source = imageLoader.getImageFile(appContext, url);
                boolean saved = false;
                if (source != null) {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // The name is the current time in milliseconds, so two saves in the same
                    // millisecond share one file name.
                    File target = new File(dir, System.currentTimeMillis() + ".jpg");
                    if (dir.exists() || dir.mkdirs()) {
                        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                            // Set only after the last buffer is written; any exception from
                            // opening, reading or writing leaves it false.
                            saved = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (saved) {
                        // The scan makes the new file show in the gallery, and it runs only after
                        // a complete copy.
                        MediaScannerConnection.scanFile(appContext, new String[]{target.getAbsolutePath()}, null, null);
                    }
                }
                final boolean ok = saved;
                // The toast is posted to the main handler because this plain worker thread has no
                // looper to show it on.
                CommonApplication.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(ok ? "已保存到相册" : "保存失败");
                    }
                });
            }
        }).start();
    }
}
