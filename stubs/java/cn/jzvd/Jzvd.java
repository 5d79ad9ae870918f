/*
 * Stand-in for JiaoZiVideoPlayer's Jzvd: a video player view that keeps its state machine
 * (normal, preparing, prepared, playing, pause, complete, error), its data source and screen mode,
 * moves itself into the window for fullscreen and back, and drives its seek bar and time labels
 * from its media interface. It shows what its layout holds; views the layout lacks are made in
 * code. The decoding is the media interface's business (see JZMediaInterface).
 */
package cn.jzvd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    public static final String TAG = "JZVD";
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    public static Jzvd CURRENT_JZVD;
    /** The parents the fullscreen players came from, innermost last. */
    public static LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;

    public int state = STATE_IDLE;
    public int screen = -1;
    public JZDataSource jzDataSource;
    public Class mediaInterfaceClass;
    public JZMediaInterface mediaInterface;
    public int seekToManulPosition = -1;
    public long seekToInAdvance = 0;
    public boolean preloading = false;

    public ImageView startButton;
    public SeekBar progressBar;
    public ImageView fullscreenButton;
    public TextView currentTimeTextView, totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer, bottomContainer;
    public JZTextureView textureView;

    protected Context jzvdContext;
    protected boolean mTouchingProgressBar;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected long mSeekTimePosition;
    protected long mCurrentPosition;
    protected ViewGroup.LayoutParams blockLayoutParams;
    protected int blockIndex;
    /** Holds the views made in code when the layout has none of that name. */
    private RelativeLayout mFallbackRoot;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                onProgress((int) (position * 100 / (duration == 0 ? 1 : duration)), position, duration);
                postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        jzvdContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        // The real JiaoZiVideoPlayer player takes each of these views from its layout by resource
        // id, so a layout without one leaves null; this stub looks ids up by name and builds any
        // missing view in code.
        textureViewContainer = find("surface_container", new FrameLayout(context), RelativeLayout.CENTER_IN_PARENT);
        topContainer = find("layout_top", new RelativeLayout(context), RelativeLayout.ALIGN_PARENT_TOP);
        bottomContainer = find("layout_bottom", new RelativeLayout(context), RelativeLayout.ALIGN_PARENT_BOTTOM);
        startButton = find("start", new ImageView(context), RelativeLayout.CENTER_IN_PARENT);
        fullscreenButton = find("fullscreen", new ImageView(context), RelativeLayout.ALIGN_PARENT_RIGHT);
        progressBar = find("bottom_seek_progress", new SeekBar(context), RelativeLayout.ALIGN_PARENT_BOTTOM);
        currentTimeTextView = find("current", new TextView(context), RelativeLayout.ALIGN_PARENT_LEFT);
        totalTimeTextView = find("total", new TextView(context), RelativeLayout.ALIGN_PARENT_RIGHT);

        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);
    }

    /**
     * The view of that id name in the layout, or else the given view, added in code at the given
     * place (a RelativeLayout rule) so that callers always find one.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T find(String idName, T fallback, int rule) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View found = id == 0 ? null : findViewById(id);
        if (found != null) {
            return (T) found;
        }
        if (mFallbackRoot == null) {
            mFallbackRoot = new RelativeLayout(getContext());
            addView(mFallbackRoot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        boolean fill = fallback instanceof ViewGroup || fallback instanceof SeekBar;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                fill ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT,
                idName.equals("surface_container")
                        ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        mFallbackRoot.addView(fallback, lp);
        return fallback;
    }

    //<editor-fold desc="static">
    public static void goOnPlayOnPause() {
        // The real goOnPlayOnPause releases all videos in the normal, preparing, complete or error
        // state, and in other states pauses and remembers the state for resuming; this stub pauses
        // only a playing player.
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) {
            CURRENT_JZVD.mediaInterface.pause();
            CURRENT_JZVD.onStatePause();
        }
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** Leaves fullscreen if a player is in it; returns whether the back press was used. */
    public static boolean backPress() {
        // The real backPress also calls clearFloatScreen and returns true when the list is empty
        // but the current player is not in normal screen; this stub returns false then.
        if (CONTAINER_LIST.size() != 0 && CURRENT_JZVD != null) {
            CURRENT_JZVD.gotoNormalScreen();
            return true;
        }
        return false;
    }

    public static void setCurrentJzvd(Jzvd jzvd) {
        if (CURRENT_JZVD != null && CURRENT_JZVD != jzvd) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = jzvd;
    }
    //</editor-fold>

    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        this.jzDataSource = jzDataSource;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            clickStart();
        } else if (v == fullscreenButton) {
            if (state == STATE_AUTO_COMPLETE) {
                return;
            }
            if (screen == SCREEN_FULLSCREEN) {
                backPress();
            } else {
                gotoFullscreen();
            }
        }
    }

    protected void clickStart() {
        if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
            return;
        }
        // From normal, the real clickStart first shows the WiFi dialog when the URL is not local,
        // WiFi is off and WIFI_TIP_DIALOG_SHOWED is false; this stub starts at once and, with no
        // URL, returns without the real toast.
        if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE) {
            startVideo();
        } else if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start(1);
            onStatePlaying();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift is handled here; the real player also reads drags on the surface to
        // seek and to change volume and brightness.
        if (v == textureViewContainer && event.getAction() == MotionEvent.ACTION_UP) {
            touchActionUp();
        }
        return false;
    }

    protected void touchActionUp() {
        mTouchingProgressBar = false;
        startProgressTimer();
    }

    //<editor-fold desc="states">
    public void onStateNormal() {
        state = STATE_NORMAL;
        cancelProgressTimer();
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
        resetProgressAndTime();
    }

    /** Told by the media interface once it can play. */
    public void onPrepared() {
        state = STATE_PREPARED;
        if (!preloading) {
            mediaInterface.start(0);
            preloading = false;
            onStatePlaying();
        }
    }

    public void startVideoAfterPreloading() {
        if (state == STATE_PREPARED) {
            mediaInterface.start(0);
            onStatePlaying();
        } else {
            preloading = false;
            startVideo();
        }
    }

    public void onStatePlaying() {
        // On the first play after preparing, the real player seeks to seekToInAdvance or else to
        // the progress saved for the URL; this stub never seeks, so neither value is applied.
        state = STATE_PLAYING;
        startProgressTimer();
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        startProgressTimer();
    }

    public void onStateError() {
        state = STATE_ERROR;
        cancelProgressTimer();
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        progressBar.setProgress(100);
        currentTimeTextView.setText(totalTimeTextView.getText());
    }

    /**
     * Empty in this stub; the real onInfo moves a prepared player to playing when the video starts
     * rendering, while here onPrepared moves to playing itself.
     */
    public void onInfo(int what, int extra) {
    }

    public void onError(int what, int extra) {
        onStateError();
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }

    public void onCompletion() {
        cancelProgressTimer();
        onStateAutoComplete();
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        if (screen == SCREEN_FULLSCREEN) {
            gotoNormalScreen();
        }
    }

    public void onSeekComplete() {
    }
    //</editor-fold>

    public void reset() {
        if ((state == STATE_PLAYING || state == STATE_PAUSE) && jzDataSource != null) {
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), getCurrentPositionWhenPlaying());
        }
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateNormal();
        textureViewContainer.removeAllViews();
        textureView = null;
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void startVideo() {
        // The real startVideo also requests audio focus, and its reset gives it up; this stub
        // touches no audio focus.
        setCurrentJzvd(this);
        try {
            mediaInterface = (JZMediaInterface) mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no media interface " + mediaInterfaceClass, e);
        }
        addTextureView();
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        onStatePreparing();
    }

    /** A new texture view whose surface, once there, lets the media interface prepare. */
    public void addTextureView() {
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        textureView = new JZTextureView(getContext().getApplicationContext());
        textureView.setSurfaceTextureListener(mediaInterface);
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    //<editor-fold desc="progress">
    public void startProgressTimer() {
        removeCallbacks(mProgressTick);
        post(mProgressTick);
    }

    public void cancelProgressTimer() {
        removeCallbacks(mProgressTick);
    }

    public void onProgress(int progress, long position, long duration) {
        mCurrentPosition = position;
        if (!mTouchingProgressBar) {
            if (seekToManulPosition != -1) {
                if (seekToManulPosition > progress) {
                    return;
                }
                seekToManulPosition = -1;
            } else {
                progressBar.setProgress(progress);
            }
        }
        if (position != 0) {
            currentTimeTextView.setText(JZUtils.stringForTime(position));
        }
        totalTimeTextView.setText(JZUtils.stringForTime(duration));
    }

    public void setBufferProgress(int bufferProgress) {
        progressBar.setSecondaryProgress(bufferProgress);
    }

    public void resetProgressAndTime() {
        mCurrentPosition = 0;
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTimeTextView.setText(JZUtils.stringForTime(0));
        totalTimeTextView.setText(JZUtils.stringForTime(0));
    }

    public long getCurrentPositionWhenPlaying() {
        if ((state == STATE_PLAYING || state == STATE_PAUSE) && mediaInterface != null) {
            return mediaInterface.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return mediaInterface == null ? 0 : mediaInterface.getDuration();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        startProgressTimer();
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            long time = seekBar.getProgress() * getDuration() / 100;
            seekToManulPosition = seekBar.getProgress();
            mediaInterface.seekTo(time);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            currentTimeTextView.setText(JZUtils.stringForTime(progress * getDuration() / 100));
        }
    }
    //</editor-fold>

    //<editor-fold desc="screen">
    /** Moves this player from its parent into the window, full size, and turns the screen. */
    public void gotoFullscreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (activity == null || parent == null) {
            return;
        }
        // In fullscreen the real player leaves a copy of itself in the old parent and removes it
        // on the way back; this stub leaves the spot empty.
        blockLayoutParams = getLayoutParams();
        blockIndex = parent.indexOfChild(this);
        parent.removeView(this);
        CONTAINER_LIST.add(parent);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScreenFullscreen();
        JZUtils.hideStatusBar(activity);
        JZUtils.setRequestedOrientation(activity, FULLSCREEN_ORIENTATION);
        JZUtils.hideSystemUI(activity);
    }

    /** Puts this player back where gotoFullscreen took it from. */
    public void gotoNormalScreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!CONTAINER_LIST.isEmpty()) {
            ViewGroup parent = CONTAINER_LIST.removeLast();
            parent.addView(this, Math.min(blockIndex, parent.getChildCount()), blockLayoutParams);
        }
        setScreenNormal();
        if (activity != null) {
            JZUtils.showStatusBar(activity);
            JZUtils.setRequestedOrientation(activity, NORMAL_ORIENTATION);
            JZUtils.showSystemUI(activity);
        }
    }

    /** Leaves fullscreen for good: the player is taken out of the window and released. */
    public void clearFloatScreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            JZUtils.showStatusBar(activity);
            JZUtils.setRequestedOrientation(activity, NORMAL_ORIENTATION);
            JZUtils.showSystemUI(activity);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        CURRENT_JZVD = null;
    }

    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    /** Turning the device sideways while a video plays goes fullscreen. */
    public void autoFullscreen(float x) {
        // x is ignored here; the real autoFullscreen picks landscape or reverse landscape by the
        // sign of x before going fullscreen.
        if ((state == STATE_PLAYING || state == STATE_PAUSE) && screen != SCREEN_FULLSCREEN) {
            gotoFullscreen();
        }
    }
    //</editor-fold>

    //<editor-fold desc="dialogs">
    public void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("当前不是WiFi网络，是否继续播放？")
                .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        WIFI_TIP_DIALOG_SHOWED = true;
                        startVideo();
                    }
                })
                .setNegativeButton("停止播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }
    //</editor-fold>
}
