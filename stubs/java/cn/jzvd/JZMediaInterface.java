/*
 * Stand-in for JiaoZiVideoPlayer's JZMediaInterface (in the variant the app uses, with tracks and
 * isFullBack): the media engine behind a Jzvd. It is the surface listener of the player's texture
 * view and prepares once a surface is there; subclasses do the playing.
 */
package cn.jzvd;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import java.util.List;

public abstract class JZMediaInterface implements TextureView.SurfaceTextureListener {
    public final Jzvd jzvd;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set when the player leaves fullscreen after completion, so the next start comes back. */
    public boolean isFullBack;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void prepare();

    /** Starts or resumes; from tells why (1 = the user resumed a pause). */
    public abstract void start(int from);

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    /** The definitions (tracks) the media offers, in the engine's own track type. */
    public abstract <T> List<T> getTrackInfo();

    public abstract Object getCurrentTrackInfo();

    public abstract void selectTrack(int index);

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        prepare();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
