/*
 * Lists the picker's albums from the MediaStore: one "all" album first (null id) and then one per
 * bucket holding media of the requested MIME types, newest first, each with its count and cover.
 * The query runs off the main thread and the albums come back on it.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.solmerio.jimu.picker.pic.bean.ImageSet;
import com.solmerio.jimu.picker.pic.bean.MimeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Built with create, optionally narrowed with setMimeTypeSet, then run with loadMediaSets; a
 * failed query is only printed and the callback is not called.
 */
public class MediaSetLoader {
    private final FragmentActivity activity;
    private Set<MimeType> mimeTypes;

    private MediaSetLoader(FragmentActivity activity) {
        this.activity = activity;
    }

    public static MediaSetLoader create(FragmentActivity activity) {
        return new MediaSetLoader(activity);
    }

    public MediaSetLoader setMimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public void loadMediaSets(MediaSetsCallback callback) {
        Observable.fromCallable(this::querySets)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(callback::providerMediaSets, Throwable::printStackTrace);
    }

    private ArrayList<ImageSet> querySets() {
        ImageSet all = new ImageSet();
        // The all album keeps a null id, so MediaItemLoader lists it without a bucket filter.
        all.name = MediaItemLoader.isVideoOnly(mimeTypes) ? "所有视频" : "所有图片";
        // Insertion order keeps buckets in the order their newest item appears, since rows come
        // newest first.
        Map<String, ImageSet> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = MediaItemLoader.query(activity, projection, mimeTypes, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucketId = cursor.getString(1);
                ImageSet set = buckets.get(bucketId);
                if (set == null) {
                    set = new ImageSet();
                    set.id = bucketId;
                    set.name = cursor.getString(2);
                    // The first row seen for a bucket is its newest item, so it becomes the cover.
                    set.coverPath = path;
                    buckets.put(bucketId, set);
                }
                set.count++;
                // Likewise the very first row becomes the all album's cover; it and its bucket
                // each count every row once.
                if (all.coverPath == null) {
                    all.coverPath = path;
                }
                all.count++;
            }
        }
        ArrayList<ImageSet> sets = new ArrayList<>();
        // The all album always comes first; with no matching media the list holds only it, with
        // count 0 and no cover.
        sets.add(all);
        sets.addAll(buckets.values());
        return sets;
    }

    public interface MediaSetsCallback {
        void providerMediaSets(ArrayList<ImageSet> mediaSetList);
    }
}
