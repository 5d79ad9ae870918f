/*
 * Lists the media of one picker album (all albums for the "all" set) from the MediaStore, newest
 * first, as ImageItems with their content uri, path, type and duration. The query runs off
 * the main thread and the items come back on it. Also holds the MediaStore query both loaders use.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.ImageSet;
import com.solmerio.jimu.picker.pic.bean.MimeType;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Built with create, optionally narrowed with setMimeTypeSet, then run with loadMediaItems; a null
 * imageSet or one whose id is null lists every matching item instead of one album.
 */
public class MediaItemLoader {
    private final FragmentActivity activity;
    private final ImageSet imageSet;
    /**
     * Null or empty means no MIME filter at all.
     */
    private Set<MimeType> mimeTypes;

    private MediaItemLoader(FragmentActivity activity, ImageSet imageSet) {
        this.activity = activity;
        this.imageSet = imageSet;
    }

    public static MediaItemLoader create(FragmentActivity activity, ImageSet imageSet) {
        return new MediaItemLoader(activity, imageSet);
    }

    public MediaItemLoader setMimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public void loadMediaItems(MediaItemsCallback callback) {
        // On a failed query the error is only printed and the callback is not called; on success
        // it gets the items with the same imageSet this loader was created with.
        Observable.fromCallable(this::queryItems)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(items -> callback.providerMediaItems(items, imageSet), Throwable::printStackTrace);
    }

    private ArrayList<ImageItem> queryItems() {
        // The column order here is what the cursor reads below by index: 0 id, 1 path, 2 MIME
        // type, 3 name, 4 duration.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DURATION};
        ArrayList<ImageItem> items = new ArrayList<>();
        // The cursor is closed when the block ends; a null cursor yields an empty list.
        try (Cursor cursor = query(activity, projection, mimeTypes, imageSet == null ? null : imageSet.id)) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.displayName = cursor.getString(3);
                item.duration = cursor.getLong(4);
                // Duration is in milliseconds: 125000 gives 2 minutes and 5 seconds, "02:05";
                // minutes are not wrapped at 60, so 3725000 gives "62:05".
                item.durationFormat = String.format(Locale.US, "%02d:%02d", item.duration / 60000, item.duration / 1000 % 60);
                Uri base = item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                item.uri = ContentUris.withAppendedId(base, cursor.getLong(0)).toString();
                items.add(item);
            }
        }
        return items;
    }

    /**
     * True only when a non-empty set holds nothing but video types; {video/mp4, image/jpeg} gives
     * false, and null or empty gives false.
     */
    static boolean isVideoOnly(Set<MimeType> mimeTypes) {
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return false;
        }
        for (MimeType type : mimeTypes) {
            if (!type.getMimeTypeName().startsWith("video")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Media of the given MIME types (all when none are given), in one bucket when bucketId is set,
     * newest first.
     */
    static Cursor query(Context context, String[] projection, Set<MimeType> mimeTypes, String bucketId) {
        StringBuilder selection = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        // One placeholder per type, e.g. two types and bucket b1 give "mime_type IN (?,?) AND
        // bucket_id=?" with args [type1, type2, b1]; types are added first so the args keep the
        // placeholder order.
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            selection.append(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
            for (MimeType type : mimeTypes) {
                selection.append(args.isEmpty() ? "?" : ",?");
                args.add(type.getMimeTypeName());
            }
            selection.append(")");
        }
        if (bucketId != null) {
            selection.append(selection.length() > 0 ? " AND " : "").append(MediaStore.MediaColumns.BUCKET_ID).append("=?");
            args.add(bucketId);
        }
        // The Files table covers images and videos alike; with no filter the selection is null and
        // the args array empty.
        return context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection.length() > 0 ? selection.toString() : null, args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }

    public interface MediaItemsCallback {
        void providerMediaItems(ArrayList<ImageItem> items, ImageSet mediaSet);
    }
}
