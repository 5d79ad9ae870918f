/*
 * Extends the JzvdStd video player view with its own layout, a share panel, a second seek bar
 * shown only in fullscreen, a clarity picker built from the player's TrackInfo list, and
 * forwarding of state changes and button clicks to an optional JzvdPlayListener. The base class
 * drives playback through the onState* callbacks and the changeUiTo* methods. The overrides here
 * keep bottomShare, btnShare, layoutBottomBg and progressBar2 in step with the base controls.
 * Playback auth is fetched from the upload repository using jzDataSource.objects[0] and written
 * into objects[1]. The pending request is kept in disposable so that reset() can cancel it. Resume
 * positions are stored through JZUtils under the current URL, and the pause time under that URL
 * plus "_time".
 */
package com.solmerio.jimu.wight.jzvd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZTextureView;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.R;

import com.aliyun.player.nativeclass.TrackInfo;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.common.jzvideo.JzvdPlayListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.ResponseObserver;

/**
 * Player view whose UI overrides all read the inherited state and screen fields, so the base class
 * must set them before it calls these methods.
 */
public class JMJzvdStd extends JzvdStd {

    /**
     * Optional listener that receives state changes, progress and numeric click codes. It is null
     * until setJzvdPlayListener is called, and most call sites check for that.
     */
    JzvdPlayListener jzvdPlayListener;

    public JMJzvdStd(Context context) {
        super(context);
    }

    public JMJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jm_layout_std;
    }

    /**
     * Calls super.init first so the base views exist, then binds the extra views from
     * jm_layout_std. progressBar2 shares this view's seek-bar callbacks with the base progress
     * bar. startBottom only forwards to startButton, so both buttons take the same clickStart
     * path. The share buttons go through onClick below.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        startBottom = findViewById(R.id.start_bottom);
        bottomShare = findViewById(R.id.bottom_share);
        layoutBottomBg = findViewById(R.id.layout_bottom_bg);
        tvWeixin = findViewById(R.id.tv_weixin);
        tvPyq = findViewById(R.id.tv_pyq);
        tvQQ = findViewById(R.id.tv_qq);
        tvWeibo = findViewById(R.id.tv_weibo);
        btnShare = findViewById(R.id.btn_share);
        progressBar2 = findViewById(R.id.bottom_seek_progress2);
        progressBar2.setOnSeekBarChangeListener(this);
        startBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startButton.performClick();
            }
        });
        tvWeixin.setOnClickListener(this);
        tvPyq.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        // This static flag applies to every player instance. Setting it here makes the Wi-Fi check
        // in clickStart skip the dialog unless other code clears the flag again.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }

    private ImageView startBottom;
    private TextView tvWeixin, tvPyq, tvQQ, tvWeibo;
    private ImageView btnShare;
    private LinearLayout bottomShare;
    private View layoutBottomBg;
    private SeekBar progressBar2;
    /**
     * Holds the in-flight auth request started by addTextureView. It is public and is disposed in
     * reset(), and onNext sets it back to null when the request succeeds.
     */
    public Disposable disposable;

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i(TAG, "auto Fullscreen");

    }

    /**
     * Makes the start button, the loading spinner and the bottom start icon square, using pixel
     * sizes passed in. setScreenFullscreen and setScreenNormal call it with different AppState
     * values. The layout params are edited in place.
     */
    public void changeStartButtonSize(int size_start, int size_loading, int size_bottom_start) {
        Log.i(TAG, "changeStartButtonSize [" + size_start + " , " + size_loading + " , " + size_bottom_start + " ] ");
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        lp.height = size_start;
        lp.width = size_start;

        ViewGroup.LayoutParams lp2 = loadingProgressBar.getLayoutParams();
        lp2.height = size_loading;
        lp2.width = size_loading;

        ViewGroup.LayoutParams lp3 = startBottom.getLayoutParams();
        lp3.height = size_bottom_start;
        lp3.width = size_bottom_start;
    }

    /**
     * Replaces the base version without calling super. In normal and fullscreen modes it shows the
     * share panel, the top bar, the start (replay) button and the poster. Any other screen mode
     * changes nothing.
     */
    @Override
    public void changeUiToComplete() {
        switch (screen) {
            case SCREEN_NORMAL:
            case SCREEN_FULLSCREEN:
                bottomShare.setVisibility(View.VISIBLE);
                // Argument order is top bar, bottom bar, start button, loading spinner, poster,
                // bottom progress bar, retry layout. setAllControlsVisiblity also makes btnShare
                // and layoutBottomBg follow the bottom-bar value.
                setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * The error, normal, pause-clear and preparing overrides all keep the base behaviour and then
     * hide the share panel, because it is only meant to stay up after completion or after
     * clickShare.
     */
    @Override
    public void changeUiToError() {
        super.changeUiToError();
        bottomShare.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        bottomShare.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        bottomShare.setVisibility(View.GONE);
    }

    /**
     * Shows the top and bottom bars with the start button hidden, in both normal and fullscreen
     * modes. The share panel is hidden after the switch, so it is hidden in any screen mode.
     */
    @Override
    public void changeUiToPauseShow() {
        switch (screen) {
            case SCREEN_NORMAL:
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
        bottomShare.setVisibility(View.GONE);
    }

    /**
     * Hides all controls. Only in normal mode does the thin bottom progress bar stay visible, and
     * setAllControlsVisiblity forces that bar invisible in fullscreen anyway.
     */
    @Override
    public void changeUiToPlayingClear() {
        switch (screen) {
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
        bottomShare.setVisibility(View.GONE);
    }

    /**
     * Same as the pause-show layout, except that in normal mode the thin bottom progress bar also
     * stays visible. updateStartImage then sets the play or pause icons for the current state.
     */
    @Override
    public void changeUiToPlayingShow() {
        switch (screen) {
            case SCREEN_NORMAL:
                setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
        bottomShare.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        bottomShare.setVisibility(View.GONE);
    }

    /**
     * Clears the controls, then builds a vertical list with one row per track and a cancel row,
     * and shows it in a focusable popup 140dp wide on the end side of the video. It does nothing
     * when there is no media interface or the track list is null or empty.
     */
    @Override
    protected void clickClarity() {
        onCLickUiToggleToClear();
        if (mediaInterface != null) {
            final List<TrackInfo> trackInfo = mediaInterface.getTrackInfo();
            if (trackInfo != null && trackInfo.size() > 0) {
                LinearLayout gridView = (LinearLayout) ((LayoutInflater) jzvdContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jm_clarity_popwindow, null);
                OnClickListener listener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClarityItemClick(trackInfo, gridView, v);
                    }
                };
                // Row i is added at child index i, so onClarityItemClick can match a row's index
                // against the tag it reads from the clicked view.
                for (int i = 0; i < trackInfo.size(); i++) {
                    String name = vodDefinition(trackInfo.get(i).getVodDefinition());
                    View itemView = View.inflate(jzvdContext, R.layout.jm_overflow_confirm, null);
                    TextView itemTextView = (TextView) itemView.findViewById(R.id.video_item);
                    itemTextView.setText(name);
                    // The tag carries the track index to the shared listener. For example, the
                    // third row is tagged 2 and selects trackInfo.get(2).
                    itemTextView.setTag(Integer.valueOf(i));
                    gridView.addView(itemView, i);
                    itemTextView.setOnClickListener(listener);
                    // The row whose definition equals the current track's definition is drawn
                    // bold. When there is no current track, no row is marked.
                    TrackInfo unselectedTrackInfo = (TrackInfo) mediaInterface.getCurrentTrackInfo();
                    if (unselectedTrackInfo != null && trackInfo.get(i).getVodDefinition().equals(unselectedTrackInfo.getVodDefinition())) {
                        itemTextView.setTextColor(Color.parseColor("#FFFFFFFF"));
                        itemTextView.setTypeface(null, Typeface.BOLD);
                        itemTextView.invalidate();
                    }
                }
                TextView cancelView = (TextView) View.inflate(jzvdContext, R.layout.jm_cancel_confirm, null);
                cancelView.setText("取消");
                // The tag -1 tells onClarityItemClick to close the popup without changing tracks.
                // The cancel view is a TextView, not a row layout, so the restyling loop skips it.
                cancelView.setTag(Integer.valueOf(-1));
                gridView.addView(cancelView);
                cancelView.setTextColor(Color.parseColor("#80FFFFFF"));
                cancelView.setOnClickListener(listener);
                clarityPopWindow = new PopupWindow(gridView, JZUtils.dip2px(jzvdContext, 140), LayoutParams.MATCH_PARENT, true);
                clarityPopWindow.setContentView(gridView);
                clarityPopWindow.setAnimationStyle(R.style.popwindow_right_in_out);
                clarityPopWindow.showAtLocation(textureViewContainer, Gravity.END, 0, 0);
            }
        }
    }

    /**
     * Acts on the current state. From NORMAL it starts playback, after a possible Wi-Fi dialog.
     * From PLAYING it pauses. From PAUSE it resumes. From AUTO_COMPLETE it starts again. Other
     * states, such as PREPARING or ERROR, are ignored. A missing data source, an empty URL map or
     * a null current URL shows a toast and stops.
     */
    @Override
    protected void clickStart() {
        Log.i(TAG, "onClick start [" + this.hashCode() + "] ");
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        if (state == Jzvd.STATE_NORMAL) {
            // Local sources, whose URL starts with "file" or "/", never need the dialog. Remote
            // sources need it only when Wi-Fi is off and the static flag is still false.
            if ((!jzDataSource.getCurrentUrl().toString().startsWith("file")) &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == Jzvd.STATE_PLAYING) {
            Log.d(TAG, "pauseVideo [" + this.hashCode() + "] ");
            mediaInterface.pause();
            onStatePause();
        } else if (state == Jzvd.STATE_PAUSE) {
            // Resumes through onStatePlayingForClickPause instead of onStatePlaying, so the
            // controls stay visible with an auto-hide timer instead of being cleared at once.
            mediaInterface.start(1);
            onStatePlayingForClickPause();
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            startVideo();
        }
    }

    /**
     * Builds the small overlay dialog used for the brightness and volume readouts, placed by the
     * given gravity and sized to its content.
     */
    public Dialog createDialogWithView(View localView, int gravity) {
        Dialog dialog = new Dialog(jzvdContext, R.style.jz_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        // These three flags keep the dialog from taking focus or touches. Touches that start on it
        // go to the window behind, so a swipe gesture can continue while the readout is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.gravity = gravity;
        window.setAttributes(localLayoutParams);
        return dialog;
    }

    /**
     * Auto-hide does nothing in the NORMAL, ERROR and AUTO_COMPLETE states, so the start, retry or
     * replay controls stay reachable there.
     */
    @Override
    public void dissmissControlView() {
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            // The hiding runs through post(), so it happens on the view's UI thread even if the
            // timer fires elsewhere. The share controls and the bottom background are hidden along
            // with the bars.
            post(new Runnable() {
                @Override
                public void run() {
                    bottomContainer.setVisibility(View.INVISIBLE);
                    topContainer.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.INVISIBLE);
                    if (screen == SCREEN_NORMAL) {
                        bottomProgressBar.setVisibility(View.VISIBLE);
                    }
                    bottomShare.setVisibility(View.INVISIBLE);
                    btnShare.setVisibility(View.INVISIBLE);
                    layoutBottomBg.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * After the base switch to fullscreen, this swaps in progressBar2 and sets the bottom margin
     * of the video, poster, bottom progress bar and share areas to 0. The top and bottom bars and
     * the share button get side margins of AppState.lastPosition.
     */
    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        progressBar2.setVisibility(VISIBLE);
        progressBar.setVisibility(INVISIBLE);
        Log.i(TAG, "goto Fullscreen");
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) bottomProgressBar.getLayoutParams();
        lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, 0);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) textureViewContainer.getLayoutParams();
        lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, 0);

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) posterImageView.getLayoutParams();
        lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, 0);

        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) layoutBottomBg.getLayoutParams();
        lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, 0);

        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) bottomShare.getLayoutParams();
        lp5.setMargins(lp5.leftMargin, lp5.topMargin, lp5.rightMargin, 0);

        RelativeLayout.LayoutParams lp6 = (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();
        // The left and right margins use the same value, so both bars are inset equally from the
        // screen edges.
        lp6.setMargins(AppState.lastPosition, lp6.topMargin, AppState.lastPosition, lp6.bottomMargin);

        RelativeLayout.LayoutParams lp7 = (RelativeLayout.LayoutParams) topContainer.getLayoutParams();
        lp7.setMargins(AppState.lastPosition, lp7.topMargin, AppState.lastPosition, lp7.bottomMargin);

        RelativeLayout.LayoutParams lp8 = (RelativeLayout.LayoutParams) btnShare.getLayoutParams();
        lp8.setMargins(0, lp8.topMargin, AppState.lastPosition, lp8.bottomMargin);
        Log.i(TAG, "gotoFullscreen" + lp8.bottomMargin);
    }

    /**
     * Reverses gotoFullscreen. progressBar becomes the visible seek bar again, the bottom margins
     * go back to AppState.smallSpacing, and the side margins of the bars and the share button are
     * set to 0.
     */
    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        progressBar2.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
        Log.i(TAG, "quit Fullscreen");
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) bottomProgressBar.getLayoutParams();
        lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, AppState.smallSpacing);

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) textureViewContainer.getLayoutParams();
        lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, AppState.smallSpacing);

        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) posterImageView.getLayoutParams();
        lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, AppState.smallSpacing);

        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) layoutBottomBg.getLayoutParams();
        lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, AppState.smallSpacing);

        RelativeLayout.LayoutParams lp6 = (RelativeLayout.LayoutParams) bottomShare.getLayoutParams();
        lp6.setMargins(lp6.leftMargin, lp6.topMargin, lp6.rightMargin, AppState.smallSpacing);

        RelativeLayout.LayoutParams lp7 = (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();
        lp7.setMargins(0, lp7.topMargin, 0, lp7.bottomMargin);

        RelativeLayout.LayoutParams lp8 = (RelativeLayout.LayoutParams) topContainer.getLayoutParams();
        lp8.setMargins(0, lp8.topMargin, 0, lp8.bottomMargin);

        RelativeLayout.LayoutParams lp9 = (RelativeLayout.LayoutParams) btnShare.getLayoutParams();
        lp9.setMargins(0, lp9.topMargin, 0, lp9.bottomMargin);
        Log.i(TAG, "gotoNormalScreen" + AppState.lastPosition);
    }

    /**
     * The start button sets isFullBack to false and then falls through to the base handler and the
     * listener. The clarity button never reaches the base handler, because the return skips
     * super.onClick. All other ids go to the base handler first and are then reported to the
     * listener as numeric codes.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            Log.i(TAG, "onClick: start button");
            if (null != mediaInterface) {
                mediaInterface.isFullBack = false;
            }
        } else if (i == R.id.clarity) {
            if (screen == SCREEN_FULLSCREEN) {
                clickClarity();
            } else {
                //全屏专属功能
                jzvdPlayListener.onClick(12);
            }
            return;
        }
        // The base handler runs before the listener is notified, so the listener sees the state as
        // it is after the click, for example already paused.
        super.onClick(v);
        int i1 = v.getId();
        if (i1 == R.id.back) {
            Log.i(TAG, "onClick: back button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(6);
            }
        } else if (i1 == R.id.fullscreen) {
            Log.i(TAG, "onClick: fullscreen button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(4);
            }

        } else if (i1 == R.id.start) {
            Log.i(TAG, "onClick: start button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(3);
            }

        } else if (i1 == R.id.tv_weixin) {
            Log.i(TAG, "onClick: tvWeixin button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(7);
            }

        } else if (i1 == R.id.tv_qq) {
            Log.i(TAG, "onClick: tvQQ button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(8);
            }

        } else if (i1 == R.id.tv_pyq) {
            Log.i(TAG, "onClick: tvPyq button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(9);
            }

        } else if (i1 == R.id.tv_weibo) {
            Log.i(TAG, "onClick: tvWeibo button");
            if (jzvdPlayListener != null) {
                jzvdPlayListener.onClick(10);
            }

        } else if (i1 == R.id.btn_share) {
            // Like clarity, the share panel opens only in fullscreen, and normal mode reports code
            // 11. Unlike clarity, nothing happens here when there is no listener.
            Log.i(TAG, "onClick: btnShare button");
            if (jzvdPlayListener != null) {
                if (screen == SCREEN_FULLSCREEN) {
                    clickShare();
                } else {
                    //全屏专属功能
                    jzvdPlayListener.onClick(11);
                }
            }
        }
    }

    /**
     * Clears the other controls, shows the share panel and its background, and starts the
     * auto-hide timer so that dissmissControlView hides them again.
     */
    private void clickShare() {
        onCLickUiToggleToClear();
        bottomShare.setVisibility(View.VISIBLE);
        layoutBottomBg.setVisibility(View.VISIBLE);
        startDismissControlViewTimer();
    }

    /**
     * Refreshes the clock, battery and clarity label only when the bottom bar is hidden, that is,
     * just before the controls are shown. It then toggles between the show and clear layouts for
     * the current state. Preparing always uses the preparing layout. Other states change nothing.
     */
    @Override
    public void onClickUiToggle() {
        if (bottomContainer.getVisibility() != View.VISIBLE) {
            setSystemTimeAndBattery();
            if (mediaInterface != null) {
                TrackInfo nowTrackInfo = (TrackInfo) mediaInterface.getCurrentTrackInfo();
                if (nowTrackInfo != null) {
                    clarity.setText(vodDefinition(nowTrackInfo.getVodDefinition()));
                }
            }
        }
        if (state == Jzvd.STATE_PREPARING) {
            changeUiToPreparing();
            if (bottomContainer.getVisibility() != View.VISIBLE) {
                setSystemTimeAndBattery();
            }
        } else if (state == Jzvd.STATE_PLAYING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (state == Jzvd.STATE_PAUSE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
        Log.i(TAG, "click blank");
    }

    /**
     * Reads the row index from the tag. It switches tracks only when the chosen definition differs
     * from the current one, or when there is no current track. It then updates the clarity label,
     * restyles the rows and closes the popup.
     */
    private void onClarityItemClick(List<TrackInfo> trackInfo, LinearLayout gridView, View v) {
        int position = (Integer) v.getTag();
        // -1 is the cancel row's tag. It closes the popup and leaves the track and the label
        // unchanged.
        if (position == -1) {
            if (clarityPopWindow != null) {
                clarityPopWindow.dismiss();
            }
            return;
        }
        TrackInfo nowTrackInfo = (TrackInfo) mediaInterface.getCurrentTrackInfo();
        if (trackInfo != null && trackInfo.size() >= position) {
            TrackInfo mTrackInfo = trackInfo.get(position);
            if (nowTrackInfo == null || !mTrackInfo.getVodDefinition().equals(nowTrackInfo.getVodDefinition())) {
                mediaInterface.selectTrack(mTrackInfo.getIndex());
            }
            clarity.setText(vodDefinition(mTrackInfo.getVodDefinition()));
        }
        // Only row layouts are restyled. Child j is bold when j equals the chosen index, and every
        // other row is set back to normal weight.
        for (int j = 0; j < gridView.getChildCount(); j++) {
            View tmpView = gridView.getChildAt(j);
            if (tmpView instanceof LinearLayout) {
                TextView itemTextView = (TextView) tmpView.findViewById(R.id.video_item);
                if (j == position) {
                    itemTextView.setTextColor(Color.parseColor("#ffffff"));
                    itemTextView.setTypeface(null, Typeface.BOLD);
                    itemTextView.invalidate();
                } else {
                    itemTextView.setTextColor(Color.parseColor("#ffffff"));
                    itemTextView.setTypeface(null, Typeface.NORMAL);
                    itemTextView.invalidate();
                }
            }
        }
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }

    /**
     * Handles the end of playback. It closes the clarity popup and the gesture readouts, stops the
     * progress timer, and runs onStateAutoComplete, which fills both seek bars and notifies the
     * listener. Only then does it release the player.
     */
    @Override
    public void onCompletion() {
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        Runtime.getRuntime().gc();
        Log.i(TAG, "onAutoCompletion  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateAutoComplete();
        mediaInterface.release();
        // Clears the keep-screen-on flag on the hosting activity's window now that playback has
        // ended.
        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Saving position 0 under the URL means the next start from onStatePlaying finds no saved
        // progress and does not seek, so playback begins at the start.
        JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);
        // In fullscreen with no saved containers, the floating screen is cleared. Otherwise
        // isFullBack is set to true on the media interface.
        if (screen == SCREEN_FULLSCREEN) {
            if (Jzvd.CONTAINER_LIST.size() == 0) {
                clearFloatScreen();
            } else {
                mediaInterface.isFullBack = true;
            }
        }
        // Cancelling the auto-hide timer keeps the replay controls and the share panel on screen
        // after completion.
        cancelDismissControlViewTimer();
    }


    @Override
    public void onError(final int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void onInfo(final int what, int extra) {
        super.onInfo(what, extra);
    }

    /**
     * Updates the seek bars, the time labels and the listener, except while the user is dragging a
     * seek bar. While a manual seek target is pending, any report below that target returns early,
     * before the labels or the listener are updated.
     */
    @Override
    public void onProgress(int progress, long current, long duration) {
        mCurrentPosition = current;
        if (!mTouchingProgressBar) {
            // For example, with a target of 60, a report of 40 returns at once. A later report of
            // 62 clears the target to -1 and the normal updates run.
            if (seekToManulPosition != -1) {
                if (seekToManulPosition > progress) {
                    return;
                } else {
                    seekToManulPosition = -1;
                }
            } else {
                if (progress != 0) progressBar.setProgress(progress);
            }
        }
        // A current position of 0 or a progress of 0 is skipped, so early zero reports do not
        // blank the labels or move the bars back.
        if (current != 0 && !mTouchingProgressBar) {
            currentTimeTextView.setText(JZUtils.stringForTime(current));
        }
        totalTimeTextView.setText(JZUtils.stringForTime(duration));
        if (progress != 0) {
            if (!mTouchingProgressBar) {
                bottomProgressBar.setProgress(progress);
            }
        }
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onProgress(progress, current, duration);
        }
        if (progress != 0) {
            if (!mTouchingProgressBar) {
                progressBar.setProgress(progress);
                progressBar2.setProgress(progress);
            }
        }
    }

    /**
     * Ends the drag lock set in onStopTrackingTouch, so onProgress updates the bars again, and
     * hides the seek spinner.
     */
    @Override
    public void onSeekComplete() {
        Log.i(TAG, "onSeekComplete  [" + this.hashCode() + "] ");
        mTouchingProgressBar = false;
        loadingProgressBar.setVisibility(INVISIBLE);
    }

    /**
     * Fills both seek bars to 100 after the base completion handling, then tells the listener.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        progressBar.setProgress(100);
        progressBar2.setProgress(100);
        Log.i(TAG, "Auto complete");
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStateAutoComplete();
        }
    }

    /**
     * After the base error handling, when the data source has at least 4 objects, this requests
     * fresh auth info for objects[0] and stores it in objects[1] so a retry can use it. The
     * listener is notified at once, without waiting for that request.
     */
    @Override
    public void onStateError() {
        super.onStateError();
        if (jzDataSource != null && jzDataSource.objects != null && jzDataSource.objects.length >= 4) {
            RepositoryProvider.provideUploadRepository()
                    .jmGetVidAuthInfo((String) jzDataSource.objects[0])
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new ResponseObserver<String>(null) {

                        @Override
                        public void onError(Throwable e) {
                            JMJzvdStd.super.onStateError();
                            mediaInterface.release();
                        }

                        // Only replaces the stored value. Playback is not restarted here.
                        @Override
                        public void onNext(String vid) {
                            Log.d(TAG, "onStateError [" + vid + "] ");
                            // 更改令牌
                            jzDataSource.objects[1] = vid;
                        }
                    });
        }
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStateError();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStateNormal();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePause();
        }
    }

    /**
     * Runs when playback starts. A pending seekToInAdvance has priority and is clamped at 0, then
     * reset. When there is none, the saved progress for the URL is used, and 0 means no seek. The
     * seek is only done when coming from PREPARED. After that the state becomes PLAYING, the
     * progress timer starts and the controls are cleared.
     */
    @Override
    public void onStatePlaying() {
        Log.i(TAG, "onStatePlaying  [" + this.hashCode() + "] ");
        if (state == STATE_PREPARED) {
            if (seekToInAdvance != 0) {
                Log.i(TAG, "onStatePlaying seekToInAdvance  [" + seekToInAdvance + "] ");
                if (seekToInAdvance < 0) seekToInAdvance = 0;
                mediaInterface.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            } else {
                // This reads the value stored by JZUtils.saveProgress under the current URL, which
                // onCompletion sets to 0 after a full play-through.
                long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
                long timeToPauseEarned = System.currentTimeMillis() - JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl() + "_time");
                if (timeToPauseEarned > 1 * 60 * 1000) {//大于一分钟清掉进度
                    position = 0;
                }
                Log.i(TAG, "onStatePlaying seek position  [" + position + "] ");
                if (position != 0) {
                    if (position < 0) position = 0;
                    mediaInterface.seekTo(position);
                }
            }
        }
        // The state is set before startProgressTimer and changeUiToPlayingClear, because both read
        // the current state.
        state = STATE_PLAYING;
        startProgressTimer();
        changeUiToPlayingClear();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePlaying();
        }
    }

    /**
     * Resume path used by clickStart from PAUSE. It differs from onStatePlaying in that it keeps
     * the controls visible, refreshes the start icon and starts the auto-hide timer. When called
     * from clickStart the state is PAUSE, so the seek branch is skipped there.
     */
    public void onStatePlayingForClickPause() {
        Log.i(TAG, "onStatePlayingForClickPause  [" + this.hashCode() + "] ");
        if (state == STATE_PREPARED) {
            if (seekToInAdvance != 0) {
                mediaInterface.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            } else {
                long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
                long timeToPauseEarned = System.currentTimeMillis() - JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl() + "_time");
                if (timeToPauseEarned > 1 * 60 * 1000) {//大于一分钟清掉进度
                    position = 0;
                }
                if (position != 0) {
                    mediaInterface.seekTo(position);
                }
            }
        }
        state = STATE_PLAYING;
        updateStartImage();
        startProgressTimer();
        startDismissControlViewTimer();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePlaying();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (jzvdPlayListener != null) {
            jzvdPlayListener.onStatePreparing();
        }
    }

    /**
     * After the base seek, this marks a drag in progress so onProgress leaves the bars alone until
     * onSeekComplete. It also shows the loading spinner while the seek completes.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek position ");
        mTouchingProgressBar = true;
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The base handling runs first. The extra code only logs whether an up gesture on the video
     * changed the position or the volume.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
            }
        }
        // Returning false ignores the base result and does not consume the event, so the view's
        // other touch handling still receives it.
        return false;
    }

    /**
     * Cancels any pending auth request before the base reset, so a late response cannot replace
     * the texture view of a reset player. It also clears the drag lock.
     */
    @Override
    public void reset() {
        mTouchingProgressBar = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The state is checked before super.reset(). For a playing or paused player, the current
        // wall-clock time is stored under the URL plus "_time".
        if ((state == STATE_PLAYING || state == STATE_PAUSE)) {
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl() + "_time", System.currentTimeMillis());
        }
        super.reset();
    }

    /**
     * Clears progressBar2 as well, since the base reset only knows about its own bars.
     */
    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        progressBar2.setProgress(0);
        progressBar2.setSecondaryProgress(0);
    }

    /**
     * Replaces the base version. The share button and the bottom background always follow the
     * bottom-bar value. The bottom progress bar is hidden in fullscreen whatever bottomPro says.
     * In any other screen mode it is left unchanged.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        mRetryLayout.setVisibility(retryLayout);
        btnShare.setVisibility(bottomCon);
        layoutBottomBg.setVisibility(bottomCon);
        switch (screen) {
            case SCREEN_NORMAL:
                bottomProgressBar.setVisibility(bottomPro);
                break;
            case SCREEN_FULLSCREEN:
                bottomProgressBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * A buffer value of 0 is not applied to progressBar2, so the second bar keeps its last buffer
     * mark.
     */
    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        if (bufferProgress != 0) progressBar2.setSecondaryProgress(bufferProgress);
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding except the two clicks that
     * are sent without a null check.
     */
    public void setJzvdPlayListener(JzvdPlayListener jzvdPlayListener) {
        this.jzvdPlayListener = jzvdPlayListener;
    }

    /**
     * Sets the fullscreen mode flag and controls: the shrink icon, the back button, the battery
     * and clock, the clarity label filled from the current track, and larger start and loading
     * sizes from AppState.
     */
    @Override
    public void setScreenFullscreen() {
        Log.i(TAG, "setScreenFullscreen");
        screen = SCREEN_FULLSCREEN;
        fullscreenButton.setImageResource(R.drawable.jm_shrink);
        backButton.setVisibility(View.VISIBLE);
        tinyBackImageView.setVisibility(INVISIBLE);
        batteryTimeLayout.setVisibility(View.VISIBLE);
        if (mediaInterface != null) {
            TrackInfo currentTrackInfo = (TrackInfo) mediaInterface.getCurrentTrackInfo();
            if (currentTrackInfo != null) {
                clarity.setText(vodDefinition(currentTrackInfo.getVodDefinition()));
            }
        }
        clarity.setVisibility(View.VISIBLE);
        bottomProgressBar.setVisibility(View.INVISIBLE);
        changeStartButtonSize(AppState.margin, AppState.gutter, AppState.padding);
        setSystemTimeAndBattery();
    }

    /**
     * Sets the normal-mode controls: the enlarge icon, no back button or battery row, the thin
     * bottom progress bar, and the smaller start and loading sizes. The clarity label is still
     * refreshed when a track is known.
     */
    @Override
    public void setScreenNormal() {
        Log.i(TAG, "setScreenNormal");
        screen = SCREEN_NORMAL;
        fullscreenButton.setImageResource(R.drawable.jm_enlarge);
        backButton.setVisibility(View.GONE);
        tinyBackImageView.setVisibility(INVISIBLE);
        changeStartButtonSize(AppState.cornerRadius, AppState.iconSize, AppState.textInset);
        batteryTimeLayout.setVisibility(View.GONE);
        clarity.setVisibility(View.VISIBLE);
        bottomProgressBar.setVisibility(View.VISIBLE);
        if (mediaInterface != null) {
            TrackInfo currentTrackInfo = (TrackInfo) mediaInterface.getCurrentTrackInfo();
            if (currentTrackInfo != null) {
                clarity.setText(vodDefinition(currentTrackInfo.getVodDefinition()));
            }
        }
    }

    /**
     * Creates the brightness overlay once, in the top-start corner, and reuses it. Values are
     * clamped to 0 to 100 before display, so 130 shows as 100%.
     */
    @Override
    public void showBrightnessDialog(int brightness) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(jzvdContext).inflate(R.layout.jm_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
            mBrightnessDialog = createDialogWithView(localView, Gravity.TOP | Gravity.START);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightness > 100) {
            brightness = 100;
        } else if (brightness < 0) {
            brightness = 0;
        }
        mDialogBrightnessTextView.setText(brightness + "%");
        mDialogBrightnessProgressBar.setProgress(brightness);
        onCLickUiToggleToClear();
    }

    /**
     * Creates the seek overlay once and reuses it. The bar shows the target as a percentage of the
     * duration, and the icon shows the drag direction: positive deltaX means forward.
     */
    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(jzvdContext).inflate(R.layout.jm_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_duration);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // For example, a target of 30000 out of 120000 gives 25. A duration of 0 or less shows 0
        // instead of dividing by zero.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jm_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jm_backward_icon);
        }
        onCLickUiToggleToClear();
    }

    /**
     * Creates the volume overlay once, in the top-end corner, and reuses it. The icon is chosen
     * before clamping, so -5 shows the muted icon and the text 0%.
     */
    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(jzvdContext).inflate(R.layout.jm_volume, null);
            mDialogVolumeImageView =  localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar =  localView.findViewById(R.id.volume_progressbar);
            mVolumeDialog = createDialogWithView(localView, Gravity.TOP | Gravity.END);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jm_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jm_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        onCLickUiToggleToClear();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i(TAG, "startVideo");
    }

    /**
     * Closes all gesture overlays. If the gesture changed the position, it seeks to the target and
     * updates both seek bars. Otherwise it only clears the drag lock. The progress timer is
     * restarted in both cases.
     */
    @Override
    protected void touchActionUp() {
        Log.i(TAG, "onTouch surfaceContainer actionUp [" + this.hashCode() + "] ");
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        if (mChangePosition) {
            Log.i(TAG, "onTouch surfaceContainer actionUp mSeekTimePosition [" + mSeekTimePosition + "] ");
            // A target of 0 or less is raised to 1 before seeking.
            if (mSeekTimePosition <= 0) {
                mSeekTimePosition = 1;
            }
            mediaInterface.seekTo(mSeekTimePosition);
            long duration = getDuration();
            // For example, 45000 out of 90000 gives 50. A duration of 0 is replaced by 1 to avoid
            // dividing by zero.
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            progressBar.setProgress(progress);
            progressBar2.setProgress(progress);
            touchActionUpProgressBar(progress);
        } else {
            mTouchingProgressBar = false;
        }

        startProgressTimer();
    }

    /**
     * Sets the start icons, the share panel and the start button's bottom margin for the state.
     * When playing, the share panel is hidden and startBottom shows pause. After completion, the
     * replay button and the share panel are shown. The error branch leaves both icons unchanged.
     */
    @Override
    public void updateStartImage() {
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) startButton.getLayoutParams();
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.INVISIBLE);
            startButton.setImageResource(R.drawable.jm_click_play_selector);
            startBottom.setImageResource(R.drawable.jm_controller_pause);
            replayTextView.setVisibility(View.GONE);
            rl.bottomMargin = 0;
            bottomShare.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
            bottomShare.setVisibility(View.GONE);
            rl.bottomMargin = 0;
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jm_click_replay_selector);
            replayTextView.setVisibility(View.GONE);
            bottomShare.setVisibility(View.VISIBLE);
            // Only the completion state raises the button, by 90, and every other branch sets the
            // margin back to 0.
            rl.bottomMargin = 90;
        } else {
            startButton.setImageResource(R.drawable.jm_click_play_selector);
            startBottom.setImageResource(R.drawable.jm_controller_play);
            replayTextView.setVisibility(View.GONE);
            rl.bottomMargin = 0;
            bottomShare.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a track's definition code to the label shown on the clarity button and in the picker
     * rows. For example, "HD" gives "1080P". A null, empty or unknown code gives an empty string.
     */
    public static String vodDefinition(String vodDefinition){
        String definition = "";
        if(StringUtils.isEmpty(vodDefinition)){
            return definition;
        }
        switch (vodDefinition) {
            case "LD":
                definition = "540P";
                break;
            case "SD":
                definition = "720P";
                break;
            case "HD":
                definition = "1080P";
                break;
            case "OD":
                definition = "原画";
                break;
            case "2K":
                definition = "2K";
                break;
            case "4K":
                definition = "4K";
                break;
            case "FD":
                definition = "360P";
                break;
            case "AUTO":
                definition = "自适应";
                break;
        }
        return definition;
    }

    /**
     * 刷新令牌后重新创建 TextureView
     */
    @Override
    public void addTextureView() {
        Log.d(TAG, "addTextureView [" + this.hashCode() + "] ");
        // Does nothing, and so creates no texture view, unless the data source has at least 4
        // objects. Otherwise it requests fresh auth info for objects[0]. The old texture view is
        // replaced only when that request succeeds.
        if (jzDataSource == null
                || jzDataSource.objects == null
                || jzDataSource.objects.length < 4) return;
        mediaInterface.isFullBack = false;
        mTouchingProgressBar = false;
        // doOnSubscribe stores the subscription so reset() can cancel it. The schedulers
        // transformer decides which threads the request and the callbacks use.
        RepositoryProvider.provideUploadRepository()
                .jmGetVidAuthInfo((String) jzDataSource.objects[0])
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        JMJzvdStd.this.disposable = disposable;
                    }
                })
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ResponseObserver<String>(null) {

                    // On failure, the error state runs, which starts its own auth request, and
                    // then the player is released.
                    @Override
                    public void onError(Throwable e) {
                        JMJzvdStd.this.onStateError();
                        mediaInterface.release();
                    }

                    // Clears the stored subscription, writes the new value into objects[1], and
                    // then swaps in a new texture view.
                    @Override
                    public void onNext(String vid) {
                        JMJzvdStd.this.disposable = null;
                        Log.d(TAG, "addTextureView [" + vid + "] ");
                        // 更改令牌
                        jzDataSource.objects[1] = vid;
                        // The old texture view is removed first, so the container never holds two
                        // surfaces.
                        if (textureView != null) {
                            textureViewContainer.removeView(textureView);
                        }
                        // The new texture view is built on the application context. mediaInterface
                        // becomes its surface listener, so the player is told when the new surface
                        // is ready.
                        textureView = new JZTextureView(JMJzvdStd.this.getContext().getApplicationContext());
                        textureView.setSurfaceTextureListener(mediaInterface);
                        LayoutParams layoutParams =
                                new LayoutParams(
                                        LayoutParams.MATCH_PARENT,
                                        LayoutParams.MATCH_PARENT,
                                        Gravity.CENTER);
                        textureViewContainer.addView(textureView, layoutParams);
                    }
                });
    }
}
