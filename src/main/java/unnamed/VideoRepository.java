/*
 * Forwards every video call unchanged to the VideoApiService given at creation and returns its
 * Observables as they are. One shared instance is created by getInstance and cleared by
 * destroyInstance.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.response.JMUploadVideoResponse;
import com.solmerio.jimu.response.JMVideoInfoResponse;

import io.reactivex.Observable;

public class VideoRepository implements VideoApi {

    private static volatile VideoApi instance = null;

    private VideoApiService remoteSource;

    private VideoRepository(Context context, VideoApiService video) {
        this.remoteSource = video;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The VideoApiService passed here is used only when no instance exists yet; after that, the argument
     * is ignored until destroyInstance clears the shared reference.
     */
    public static VideoApi getInstance(Context context, VideoApiService video) {
        if (instance == null) {
            synchronized (VideoRepository.class) {
                if (instance == null) {
                    instance = new VideoRepository(context, video);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<String> jmGetVidAuthInfo(String videoId) {
        return remoteSource.jmGetVidAuthInfo(videoId);
    }

    @Override
    public Observable<JMVideoInfoResponse> jmGetVidInfo(String vid) {
        return remoteSource.jmGetVidInfo(vid);
    }

    @Override
    public Observable<JMUploadVideoResponse> jmUploadRefresh(String path) {
        return remoteSource.jmUploadRefresh(path);
    }

    /**
     * type and path are forwarded in that order, whereas jmUploadRefresh takes only the path.
     */
    @Override
    public Observable<JMUploadVideoResponse> jmUploadVideo(String type, String path) {
        return remoteSource.jmUploadVideo(type, path);
    }

}
