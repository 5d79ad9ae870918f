/*
 * Stand-in for SmartRefreshLayout's classics.ClassicsAbstract: the base of the classic header and
 * footer (a title, an arrow and a progress image). It shows and spins the progress image while the
 * container works, and recolours or remeasures itself on request.
 */
package com.scwang.smart.refresh.classics;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

@SuppressWarnings("unchecked")
public abstract class ClassicsAbstract<T extends ClassicsAbstract<?>> extends SimpleComponent {
    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected RefreshKernel mRefreshKernel;
    protected PaintDrawable mArrowDrawable;
    protected PaintDrawable mProgressDrawable;
    protected boolean mSetAccentColor;
    protected int mFinishDuration = 500;

    protected ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected T self() {
        return (T) this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mProgressView == null) {
            return;
        }
        mProgressView.setVisibility(VISIBLE);
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        } else {
            mProgressView.animate().rotation(36000).setDuration(100000);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (mProgressView != null) {
            Drawable drawable = mProgressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            } else {
                mProgressView.animate().rotation(0).setDuration(0);
            }
            mProgressView.setVisibility(GONE);
        }
        return mFinishDuration;
    }

    /** colors[0] is the background, colors[1] (if given and no accent was set) the accent. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1 && !mSetAccentColor) {
            setAccentColor(colors[1]);
            mSetAccentColor = false;
        }
    }

    public T setAccentColor(int accentColor) {
        mSetAccentColor = true;
        if (mTitleText != null) {
            mTitleText.setTextColor(accentColor);
        }
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(accentColor);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(accentColor);
        }
        return self();
    }

    public T setTextSizeTitle(float size) {
        return setTextSizeTitle(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public T setTextSizeTitle(int unit, float size) {
        if (mTitleText != null) {
            mTitleText.setTextSize(unit, size);
        }
        if (mRefreshKernel != null) {
            mRefreshKernel.requestRemeasureHeightFor(this);
        }
        return self();
    }
}
