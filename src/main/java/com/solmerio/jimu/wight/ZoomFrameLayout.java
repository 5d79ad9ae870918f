/*
 * A FrameLayout that gives press feedback by shrinking itself to 95% on touch down and scaling
 * back on touch up or cancel. It reports a tap to a ClickListener. Two prebuilt 50 ms linear scale
 * animators are built once in init and reused for every touch. The touch handler switches
 * between them through a Handler post. The listener is called on every ACTION_UP and also from
 * performClick.
 */
package com.solmerio.jimu.wight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class ZoomFrameLayout extends FrameLayout {

    /**
     * Created in each constructor before init, so posts run on the thread that built the view.
     */
    private Handler mHandler;

    private int mHeight;
    private int mWidth;
    private float mX;
    private float mY;
    /**
     * anim1 scales from 1.0 to 0.95 and anim2 from 0.95 to 1.0; init must run before any touch
     * arrives, because onTouchEvent uses both.
     */
    private Animator anim1;
    private Animator anim2;
    private ClickListener listener;

    public ZoomFrameLayout(Context context) {
        super(context);
        mHandler = new Handler();
        init();
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler();
        init();
    }

    public ZoomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHandler = new Handler();
        init();
    }

    private void init(){
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.95f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.95f);
        anim1 = ObjectAnimator.ofPropertyValuesHolder(this,scaleX, scaleY);
        anim1.setDuration(50);
        anim1.setInterpolator(new LinearInterpolator());

        PropertyValuesHolder scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 0.95f, 1.0f);
        PropertyValuesHolder scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 0.95f, 1.0f);
        anim2 = ObjectAnimator.ofPropertyValuesHolder(this,scaleX2, scaleY2);
        anim2.setDuration(50);
        anim2.setInterpolator(new LinearInterpolator());

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = getHeight()-getPaddingTop()-getPaddingBottom();
        mWidth = getWidth()-getPaddingLeft()-getPaddingRight();
        mX = getX();
        mY = getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // end() on the other animator stops it at its final value before the new
                        // one starts, so the two never run together on scaleX and scaleY.
                        anim2.end();
                        anim1.start();
                    }
                });
                break;
            case MotionEvent.ACTION_UP:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        anim1.end();
                        anim2.start();
                    }
                });
                // The listener is called right away, before the posted scale-back runs, and for
                // any ACTION_UP whether or not the finger is still over the view.
                if(listener!=null){
                    listener.onClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        anim1.end();
                        anim2.start();
                    }
                });
                break;
        }
        // Returning true for every action claims the whole gesture, so this view keeps getting the
        // move and up events after the down.
        return true;
    }

    @Override
    public boolean performClick() {
        if(listener!=null){
            listener.onClick();
        }
        return true;

    }

    public interface ClickListener{
        void onClick();
    }

    public void setClickListener(ClickListener listener){
        this.listener = listener;
    }
}
