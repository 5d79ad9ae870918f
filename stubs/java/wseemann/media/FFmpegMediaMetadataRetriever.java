/*
 * Stand-in for FFmpegMediaMetadataRetriever: reads a media file's metadata and frames with the
 * platform's android.media.MediaMetadataRetriever.
 */
package wseemann.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_ALBUM = "album";
    public static final String METADATA_KEY_ARTIST = "artist";
    public static final String METADATA_KEY_DURATION = "duration";
    public static final int OPTION_CLOSEST = MediaMetadataRetriever.OPTION_CLOSEST;

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        retriever.setDataSource(path);
    }

    public void setDataSource(String uri, Map<String, String> headers) {
        retriever.setDataSource(uri, headers);
    }

    public void setDataSource(Context context, Uri uri) {
        retriever.setDataSource(context, uri);
    }

    public String extractMetadata(String key) {
        switch (key) {
            case METADATA_KEY_ALBUM:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            case METADATA_KEY_ARTIST:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            case METADATA_KEY_DURATION:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Any key other than album, artist and duration gives null in this stub, while
            // FFmpegMediaMetadataRetriever itself reads many more metadata keys.
            default:
                return null;
        }
    }

    /**
     * A frame near timeUs (microseconds); width or height below 1 keeps the frame's own size.
     */
    public Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height) {
        if (width < 1 || height < 1) {
            return retriever.getFrameAtTime(timeUs, option);
        }
        return retriever.getScaledFrameAtTime(timeUs, option, width, height);
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException e) {
            // nothing left to free
        }
    }
}
