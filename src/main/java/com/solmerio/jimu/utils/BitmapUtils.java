/*
 * Image helpers: the address of a remote image scaled on the server to the width it is shown at,
 * a bitmap of a view's drawing (the card page saves and shares one), saving a bitmap as a JPEG in
 * the pictures folder or the cache, and the file path behind a content address.
 */
package com.solmerio.jimu.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.solmerio.jimu.common.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Asks the image service for the picture resized to the given width in pixels, for example
     * "https://img/a.jpg" at 480 gives "https://img/a.jpg?x-oss-process=image/resize,w_480".
     */
    public static String cropImage(String url, int width) {
        if (TextUtils.isEmpty(url) || width <= 0 || url.contains("x-oss-process")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }

    /**
     * Draws the view at its width and the given height (the top part of a taller view).
     */
    public static Bitmap createViewBitmap(View view, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes name.jpg into the public pictures folder when toAlbum is set, so the gallery shows
     * it, and into the app's cache otherwise. Returns the file, or null when writing failed.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String name, boolean toAlbum) {
        File dir = toAlbum ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : CommonApplication.getApplication().getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (toAlbum) {
            MediaScannerConnection.scanFile(CommonApplication.getApplication(),
                    new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file;
    }

    public static String getFilePathFromContentUri(Uri uri, ContentResolver contentResolver) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
