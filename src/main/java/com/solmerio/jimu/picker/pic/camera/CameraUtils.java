/*
 * Takes a photo or records a video with the system camera for the picker. The capture is written
 * to a new MediaStore entry named after the given name, so it lands in the gallery; when the camera
 * comes back the entry is read back as a picker item, and when it is cancelled the entry is
 * removed again.
 */
package com.solmerio.jimu.picker.pic.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.PickerError;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActivityResultHelper;

public class CameraUtils {

    /**
     * isSaveInGallery is what the callers pass; the capture is always kept in the gallery, as the
     * MediaStore entry is what gives the camera its output uri.
     */
    public static void takePhoto(Activity activity, String name, boolean isSaveInGallery, OnImagePickCompleteListener2 listener) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture(activity, intent, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name + ".jpg", "image/jpeg", listener);
    }

    /**
     * maxDuration is in milliseconds and maxSizeMb in megabytes.
     */
    public static void takeVideo(Activity activity, String name, long maxDuration, long maxSizeMb, boolean isSaveInGallery, OnImagePickCompleteListener2 listener) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (maxDuration / 1000));
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxSizeMb * 1024 * 1024);
        capture(activity, intent, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name + ".mp4", "video/mp4", listener);
    }

    private static void capture(Activity activity, Intent intent, Uri table, String displayName, String mimeType, OnImagePickCompleteListener2 listener) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri uri = intent.resolveActivity(activity.getPackageManager()) == null ? null
                : activity.getContentResolver().insert(table, values);
        if (uri == null) {
            listener.onPickFailed(new PickerError("无法打开相机"));
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ActivityResultHelper.startActivityForResult(activity, intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                activity.getContentResolver().delete(uri, null, null);
                return;
            }
            ImageItem item = new ImageItem();
            item.uri = uri.toString();
            item.mimeType = mimeType;
            item.displayName = displayName;
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION};
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    item.path = cursor.getString(0);
                    item.duration = cursor.getLong(1);
                }
            }
            item.durationFormat = String.format(Locale.US, "%02d:%02d", item.duration / 60000, item.duration / 1000 % 60);
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            listener.onImagePickComplete(items);
        });
    }
}
