/*
 * Builds a pull-to-refresh header on the ClassicsAbstract base. The constructor inflates a layout,
 * takes its arrow and progress image views, sizes them from styled attributes and gives the
 * progress view a default drawable. While the user drags, onMoving steps the arrow image by pull
 * percent. onStateChanged shows the arrow only in PullDownToRefresh, and onFinish hides both
 * images. The color and title-size setters recolor the stored drawables or ask the kernel to
 * remeasure, and return this header for chaining.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.solmerio.jimu.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import unnamed.DensityUtils;

/**
 * 这是传统样式Header，主要使用了提供的基类
 */
public class JMClassicsHeader extends ClassicsAbstract<JMClassicsHeader> implements RefreshHeader {
    //<editor-fold desc="属性">
    public static final int ID_TEXT_UPDATE = R.id.srl_classics_update;
    //</editor-fold>
    //<editor-fold desc="Constructor">
    public JMClassicsHeader(Context context) {
        this(context, null);
    }

    public JMClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 先把传统的布局加载一遍
        View.inflate(context, R.layout.jm_classics_header, this);
        // 布局的ImageView查找
        ImageView arrowView = (ImageView) findViewById(R.id.srl_classics_arrow);
        ImageView progressView = (ImageView) findViewById(R.id.srl_classics_progress);
        // The fields are set here because the rest of this constructor reads mProgressView, and so
        // do the callbacks.
        this.mArrowView = arrowView;
        this.mProgressView = progressView;
        // 定义类取出自定义属性，这里直接定义构造父类(也就是对应自定义属性)时指定的attrs即可
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        // 定义参数取出
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpUpdate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 外边距计算
        lpUpdate.topMargin = ta.getDimensionPixelSize(20, DensityUtils.dp2px(0));
        // Arrow and progress share one right margin, which is 20dp unless the attribute sets it.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, DensityUtils.dp2px(20));
        // 宽高计算
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read last and so wins for both views. If index 3 gives 24px and index 7 gives
        // 32px, the arrow ends up at 32px.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        // SpinnerStyle 样式
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)];
        // A drawable from attributes wins, and a drawable already set by the layout is kept. Only
        // an empty view gets a grey ProgressPaintDrawable, which is stored in mProgressDrawable so
        // that setAccentColor can recolor it later.
        if (ta.hasValue(5)) {
            mProgressView.setImageDrawable(ta.getDrawable(5));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        // This comes after the last attribute read, because reading a recycled TypedArray throws.
        ta.recycle();

        progressView.animate().setInterpolator(null);

        // In the layout editor the arrow is hidden and the progress view shown. At runtime the
        // progress view starts hidden and onStateChanged controls the arrow.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }
    //</editor-fold>
    //<editor-fold desc="Header and Footer">
    /**
     * 动画结束
     * @param layout RefreshLayout
     * @param success 数据是否成功刷新或加载
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // Both images are hidden after the base handling, and a fixed 100 is returned instead of
        // the base result.
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        return 100;
    }

    /**
     * 移动时处理的动画
     * @param isDragging 是否正在拉
     * @param percent 拉的百分比
     * @param offset 正在拉的位置
     * @param headHeight Header的高度
     * @param extendHeight HeaderEXtendHeight
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int extendHeight) {
        ImageView arrowView = mArrowView;
        // Only dragging changes the arrow: alpha follows percent, and the image steps by quarters.
        // For example, a percent of 0.6 fails the 0.25 and 0.5 tests but passes the 0.75 test, so
        // the third image is shown at alpha 0.6. A percent of 0.75 or more shows the fourth.
        if (isDragging) {
            arrowView.setAlpha(percent);
            if (arrowView instanceof ImageView) {
                if (percent < 0.25f) {
                    arrowView.setImageResource(R.drawable.ic_jimu_loading1);
                } else if (percent < 0.5f) {
                    arrowView.setImageResource(R.drawable.ic_jimu_loading2);
                } else if (percent < 0.75f){
                    arrowView.setImageResource(R.drawable.ic_jimu_loading3);
                } else {
                    arrowView.setImageResource(R.drawable.ic_jimu_loading4);
                }
            }
        }
    }

    /**
     * 状态改变，对应View的之前状态和最新状态
     * @param refreshLayout RefreshLayout
     * @param oldState 之前的状态
     * @param newState 当前的状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = mArrowView;
        // Only PullDownToRefresh makes the arrow visible. The progress view is hidden here only on
        // RefreshFinish, and any state not listed changes nothing.
        switch (newState) {
            case None:
                arrowView.setVisibility(GONE);
                break;
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                break;
            case Refreshing:
            case RefreshReleased:
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                break;
            case RefreshFinish:
                arrowView.setVisibility(GONE);
                mProgressView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }
    //</editor-fold>
    //<editor-fold desc="RefreshHeader ">
    /**
     * 设置强调色，精确到具体的Header，及其子类
     * @param primaryColor 传进来的颜色
     */
    @Override
    public JMClassicsHeader setAccentColor(@ColorInt int primaryColor) {
        // The flag is set even when neither drawable exists. mProgressDrawable stays null when the
        // progress image came from attributes or the layout, and in that case the progress view
        // keeps its own drawable.
        mSetAccentColor = true;
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(primaryColor);
            mArrowView.invalidateDrawable(mArrowDrawable);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(primaryColor);
            mProgressView.invalidateDrawable(mProgressDrawable);
        }
        return self();
    }

    @Override
    public JMClassicsHeader setTextSizeTitle(float size) {
        // When a kernel is attached, this asks it to remeasure this header's height; the size
        // argument is not read here.
        if (mRefreshKernel != null)
            mRefreshKernel.requestRemeasureHeightFor(this);
        return self();
    }

    @Override
    public JMClassicsHeader setTextSizeTitle(int unit, float size) {
        // Same as the one-argument overload: only a remeasure request, with neither unit nor size
        // read.
        if (mRefreshKernel != null)
            mRefreshKernel.requestRemeasureHeightFor(this);
        return self();
    }
    //</editor-fold>
}
