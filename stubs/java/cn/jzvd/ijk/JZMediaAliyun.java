/*
 * Stand-in for the app's Aliyun media interface of JiaoZiVideoPlayer (cn.jzvd.ijk.JZMediaAliyun).
 * The player engine is not rebuilt here: it keeps the playing state and reports it to the Jzvd
 * (prepared, started, paused, seeked, released) but decodes nothing, so the position stays where
 * it was put and the duration is unknown (0). Its one track is the source the app handed it, as
 * given (the original definition, "OD").
 */
package cn.jzvd.ijk;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.Collections;
import java.util.List;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

public class JZMediaAliyun extends JZMediaInterface {
    private boolean mPlaying;
    private long mPosition;

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void start(int from) {
        mPlaying = true;
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long time) {
        mPosition = Math.max(0, time);
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public void release() {
        mPlaying = false;
        mPosition = 0;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public long getCurrentPosition() {
        return mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getTrackInfo() {
        return Collections.singletonList((T) getCurrentTrackInfo());
    }

    @Override
    public Object getCurrentTrackInfo() {
        TrackInfo track = new TrackInfo();
        track.index = jzvd.jzDataSource.currentUrlIndex;
        track.vodDefinition = "OD";
        return track;
    }

    @Override
    public void selectTrack(int index) {
    }
}
