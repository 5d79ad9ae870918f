/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a container whose content
 * can be pulled down past its top, or up past its end, revealing the default header or footer
 * (views made from the class names set with setDefaultHeader/Footer). Letting go far enough asks
 * the listener for a refresh or for more; the content springs back when the caller finishes.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static String sHeaderClassName;
    private static String sFooterClassName;

    private final int mTouchSlop;
    private final int mThreshold;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private RefreshListenerAdapter mListener;
    private float mTouchY;
    private boolean mDragging;
    private boolean mDragDown;
    private float mOffset;
    private boolean mLoadMoreEnabled = true;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultHeader(String className) {
        sHeaderClassName = className;
    }

    public static void setDefaultFooter(String className) {
        sFooterClassName = className;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    /**
     * Shows the header and asks the listener for a refresh, as a pull far enough would; posted, so
     * a listener set later in the same pass (by a binding) gets it.
     */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mContent != null) {
                    move(mThreshold);
                }
                if (mListener != null) {
                    mListener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    public void finishRefreshing() {
        if (mContent != null) {
            move(0);
        }
    }

    public void finishLoadmore() {
        if (mContent != null) {
            move(0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildCount() > 0 ? getChildAt(0) : null;
        mHeader = addEdgeView(sHeaderClassName, Gravity.TOP);
        mFooter = addEdgeView(sFooterClassName, Gravity.BOTTOM);
    }

    /** The view of the given class, hidden beyond the given edge until a pull shows it. */
    private View addEdgeView(String className, int gravity) {
        if (className == null) {
            return null;
        }
        try {
            View view = (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mThreshold, gravity));
            view.setVisibility(INVISIBLE);
            return view;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("no refresh view " + className, e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handle(ev, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handle(ev, false) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean handle(MotionEvent ev, boolean intercept) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (!mDragging && mContent != null && Math.abs(dy) > mTouchSlop
                        && !mContent.canScrollVertically(dy > 0 ? -1 : 1)) {
                    mDragging = true;
                    mDragDown = dy > 0;
                    mTouchY = ev.getY();
                } else if (mDragging && !intercept) {
                    move(mDragDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (mListener != null && mOffset >= mThreshold) {
                    move(mThreshold);
                    mListener.onRefresh(this);
                } else if (mListener != null && mLoadMoreEnabled && -mOffset >= mThreshold) {
                    move(-mThreshold);
                    mListener.onLoadMore(this);
                } else {
                    move(0);
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void move(float offset) {
        mOffset = offset;
        mContent.setTranslationY(offset);
        if (mHeader != null) {
            mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            mHeader.setTranslationY(offset - mThreshold);
        }
        if (mFooter != null) {
            mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            mFooter.setTranslationY(offset + mThreshold);
        }
    }
}
