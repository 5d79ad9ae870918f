/*
 * A centre tab button whose icon rotates 45 degrees to open and back to 0 to close, with a
 * listener told when each step starts and ends. setChecked passes taps through a 500 ms filter to
 * openAnim or closeAnim. Those two share the isAnim, isChecked and animation fields, so a close
 * only runs after an open has finished. The icon view is inflated from a fixed layout resource in
 * the constructor.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.R;
import com.solmerio.jimu.common.CommonApplication;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MTTabCenterItemView extends BaseTabItem {

    /**
     * Set true while either rotation is running; both animation methods return early while it is
     * set.
     */
    private boolean isAnim = false;

    /**
     * Becomes true only when the open rotation ends and false only when the close rotation ends,
     * so closeAnim does nothing unless an open has completed.
     */
    private boolean isChecked = false;

    /**
     * Time in milliseconds of the last setChecked call that got past the 500 ms filter.
     */
    private long openClickTime = 0L;

    public ImageView mIcon;


    /**
     * Holds the open rotation while it runs; while it is non-null, openAnim returns at once, and
     * the end callback clears it.
     */
    private Animation animation;

    public MTTabCenterItemView(Context context) {
        this(context, null);
    }

    public MTTabCenterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTTabCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_center_tab, this, true);
        mIcon = (ImageView) findViewById(R.id.icon);
    }


    public void closeAnim(){
        // Skipped while a rotation runs or while the icon is not open, so a close never starts
        // from the 0 degree position.
        if(isAnim||!isChecked){
            return;
        }

        Animation am = new RotateAnimation(45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am.setDuration(50);
        am.setRepeatCount(0);
        // Fill-after keeps the icon at 0 degrees after this short 50 ms rotation instead of
        // snapping back.
        am.setFillAfter(true);

        am.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnim = true;
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The flags are cleared before listener.close runs, so the listener already sees a
                // closed, idle item.
                isAnim = false;
                isChecked = false;
                if(listener!=null){
                    listener.close();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mIcon.startAnimation(am);
    }

    public OnTabCenterItemListener getListener() {
        return listener;
    }

    private OnTabCenterItemListener listener;

    public void openAnim(){
        if(isAnim){
            return;
        }

        if(animation!=null){
            return;
        }
        // The lock and second null check mean that only one open rotation object is built even if
        // two threads get past the first check.
        synchronized (this){
            if(animation!=null){
                return;
            }
            animation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(120);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // listener.start fires before the flag is set and before the 30 ms vibration.
                if(listener!=null){
                    listener.start();
                }
                isAnim = true;
                CommonApplication.getApplication().getVibrator().vibrate(30);

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                isAnim = false;
                isChecked = true;
                if(listener!=null){
                    listener.open();
                }
                // Clearing this allows the next openAnim call to build a new rotation.
                MTTabCenterItemView.this.animation = null;
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mIcon.startAnimation(MTTabCenterItemView.this.animation);
    }

    /**
     * Only clears the flags and the stored rotation; it does not cancel a running animation or
     * change the icon's current angle.
     */
    public void reset(){
        this.isAnim = false;
        this.isChecked = false;
        this.animation = null;
    }

    @Override
    public synchronized void setChecked(boolean checked) {
        long time = System.currentTimeMillis();
        // ignore repeated toggles within 500 ms
        if(time-openClickTime>500){
            System.out.println("xyz open = "+openClickTime);
            openClickTime = time;
            if(checked){
                openAnim();
            }else {
                closeAnim();
            }
        }
    }

    /**
     * Badges and titles are not supported; these overrides do nothing or return an empty title.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public String getTitle() {
        return "";
    }



    public void setListener(OnTabCenterItemListener listener) {
        this.listener = listener;
    }

    public interface OnTabCenterItemListener{

        void open();

        void close();

        void start();
    }

}
