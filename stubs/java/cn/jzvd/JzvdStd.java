/*
 * Stand-in for JiaoZiVideoPlayer's JzvdStd: the standard player controls on top of Jzvd. It shows
 * the title and the cover (poster) until playback, a loading spinner while preparing, hides the
 * bars a few seconds after they were shown, switches which controls show per state, and holds the
 * seek, volume and brightness readout dialogs that subclasses build.
 */
package cn.jzvd;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JzvdStd extends Jzvd {
    private static final long DISMISS_CONTROL_DELAY = 2500;

    public ImageView backButton;
    public ProgressBar bottomProgressBar, loadingProgressBar;
    public TextView titleTextView;
    public ImageView posterImageView;
    public ImageView tinyBackImageView;
    public LinearLayout batteryTimeLayout;
    public TextView videoCurrentTime;
    public TextView replayTextView;
    public TextView clarity;
    public PopupWindow clarityPopWindow;
    public LinearLayout mRetryLayout;

    protected Dialog mProgressDialog;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ImageView mDialogIcon;
    protected Dialog mVolumeDialog;
    protected ProgressBar mDialogVolumeProgressBar;
    protected TextView mDialogVolumeTextView;
    protected ImageView mDialogVolumeImageView;
    protected Dialog mBrightnessDialog;
    protected ProgressBar mDialogBrightnessProgressBar;
    protected TextView mDialogBrightnessTextView;

    private final Runnable mDismissControlView = new Runnable() {
        @Override
        public void run() {
            dissmissControlView();
        }
    };

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 in this stub, where the library's JzvdStd returns its standard layout
        // resource; the views used here are the ones init creates through find.
        return 0;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = find("poster", new ImageView(context), RelativeLayout.CENTER_IN_PARENT);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        titleTextView = find("title", new TextView(context), RelativeLayout.ALIGN_PARENT_TOP);
        backButton = find("back", new ImageView(context), RelativeLayout.ALIGN_PARENT_LEFT);
        tinyBackImageView = find("back_tiny", new ImageView(context), RelativeLayout.ALIGN_PARENT_LEFT);
        bottomProgressBar = find("bottom_progress",
                new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), RelativeLayout.ALIGN_PARENT_BOTTOM);
        loadingProgressBar = find("loading", new ProgressBar(context), RelativeLayout.CENTER_IN_PARENT);
        batteryTimeLayout = find("battery_time_layout", new LinearLayout(context), RelativeLayout.ALIGN_PARENT_RIGHT);
        videoCurrentTime = find("video_current_time", new TextView(context), RelativeLayout.ALIGN_PARENT_RIGHT);
        replayTextView = find("replay_text", new TextView(context), RelativeLayout.CENTER_IN_PARENT);
        clarity = find("clarity", new TextView(context), RelativeLayout.ALIGN_PARENT_RIGHT);
        mRetryLayout = find("retry_layout", new LinearLayout(context), RelativeLayout.CENTER_IN_PARENT);

        posterImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        clarity.setOnClickListener(this);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        titleTextView.setText(jzDataSource.title);
        if (screen == SCREEN_FULLSCREEN) {
            setScreenFullscreen();
        } else {
            setScreenNormal();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == posterImageView) {
            if (state == STATE_NORMAL) {
                clickStart();
            } else if (state == STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (v == backButton) {
            backPress();
        } else if (v == clarity) {
            clickClarity();
        }
    }

    /** Subclasses show the definition picker here. */
    protected void clickClarity() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        if (v == textureViewContainer && event.getAction() == MotionEvent.ACTION_UP) {
            startDismissControlViewTimer();
            if (!mChangePosition && !mChangeVolume) {
                onClickUiToggle();
            }
        }
        return false;
    }

    //<editor-fold desc="states">
    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        changeUiToPreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        changeUiToPlayingClear();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        changeUiToPauseShow();
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        changeUiToComplete();
        cancelDismissControlViewTimer();
        bottomProgressBar.setProgress(100);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void reset() {
        super.reset();
        cancelDismissControlViewTimer();
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }
    //</editor-fold>

    //<editor-fold desc="controls">
    public void onClickUiToggle() {
        if (bottomContainer.getVisibility() != View.VISIBLE) {
            setSystemTimeAndBattery();
        }
        if (state == STATE_PREPARING) {
            changeUiToPreparing();
        } else if (state == STATE_PLAYING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (state == STATE_PAUSE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    /** Hides the bars and the start button at once, as the timer would. */
    public void onCLickUiToggleToClear() {
        if (state == STATE_PREPARING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPreparing();
            }
        } else if (state == STATE_PLAYING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            }
        } else if (state == STATE_PAUSE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            }
        } else if (state == STATE_AUTO_COMPLETE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToComplete();
            }
        }
    }

    /** Shows the clock in the top bar (the battery is a device's). */
    public void setSystemTimeAndBattery() {
        // Only the clock is set in this stub; the library's JzvdStd also registers for battery
        // broadcasts and sets the battery icon from the level it receives.
        videoCurrentTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (progress != 0) {
            bottomProgressBar.setProgress(progress);
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        if (bufferProgress != 0) {
            bottomProgressBar.setSecondaryProgress(bufferProgress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        bottomProgressBar.setProgress(0);
        bottomProgressBar.setSecondaryProgress(0);
    }

    /** After a seek by gesture the thin bottom bar follows the seek bar. */
    public void touchActionUpProgressBar(int progress) {
        bottomProgressBar.setProgress(progress);
    }

    public void changeUiToNormal() {
        setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPreparing() {
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingShow() {
        setAllControlsVisiblity(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingClear() {
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
    }

    public void changeUiToPauseShow() {
        setAllControlsVisiblity(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPauseClear() {
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
    }

    public void changeUiToComplete() {
        setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToError() {
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        updateStartImage();
    }

    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(bottomPro);
        mRetryLayout.setVisibility(retryLayout);
    }

    /** Subclasses set the start button's play, pause or replay image here. */
    public void updateStartImage() {
        replayTextView.setVisibility(state == STATE_AUTO_COMPLETE ? View.VISIBLE : View.GONE);
    }

    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        postDelayed(mDismissControlView, DISMISS_CONTROL_DELAY);
    }

    public void cancelDismissControlViewTimer() {
        removeCallbacks(mDismissControlView);
    }

    public void dissmissControlView() {
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            bottomContainer.setVisibility(View.INVISIBLE);
            topContainer.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.INVISIBLE);
            if (screen != SCREEN_FULLSCREEN) {
                bottomProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="readout dialogs">
    /** A small dialog that shows the given view, for the seek, volume and brightness readouts. */
    public Dialog createDialogWithView(View localView) {
        Dialog dialog = new Dialog(jzvdContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(localView);
        return dialog;
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    @Override
    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
    }
    //</editor-fold>
}
