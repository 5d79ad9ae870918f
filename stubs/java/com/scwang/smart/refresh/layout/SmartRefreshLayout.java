/*
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a container that holds a
 * header, one content view and a footer. Pulling the content down past the header's height
 * starts a refresh, pulling it up past the footer's height starts a load-more; finishRefresh and
 * finishLoadMore close them again. The header and footer are told of every move, state change
 * and finish, as are the listeners. Without a footer in the layout a ClassicsFooter is added.
 */
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected RefreshState mState = RefreshState.None;
    /** How far the content is moved: above 0 pulled down, below 0 pulled up. */
    protected int mSpinner;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mFooterNoMoreData = false;
    protected boolean mEnableFooterFollowWhenNoMoreData = false;
    protected int mHeaderInsetStart;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiListener mOnMultiListener;
    protected ValueAnimator mAnimator;
    private final int mTouchSlop;
    private final int mDefaultHeight;
    private float mTouchY;
    private boolean mDragging;
    private boolean mDragDown;
    private int mHeaderHeight = -1;
    private int mFooterHeight = -1;

    protected final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightFor(RefreshComponent component) {
            component.getView().requestLayout();
            requestLayout();
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshFooter == null) {
            ClassicsFooter footer = new ClassicsFooter(getContext());
            addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mRefreshFooter = footer;
        }
        // Out of sight until the content is pulled up, as the library's footer below the end.
        mRefreshFooter.getView().setVisibility(INVISIBLE);
        if (mRefreshHeader != null && mRefreshHeader.getSpinnerStyle().fixed && mRefreshContent != null) {
            // A header that stays behind is drawn first, so the content slides over it.
            bringChildToFront(mRefreshContent);
        }
    }

    //<editor-fold desc="measure and layout">
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mRefreshContent) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = getMeasuredHeight() - getPaddingBottom();
        if (mRefreshContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            int cl = left + lp.leftMargin, ct = top + lp.topMargin;
            mRefreshContent.layout(cl, ct, cl + mRefreshContent.getMeasuredWidth(), ct + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int hh = header.getMeasuredHeight();
            int ht = top + mHeaderInsetStart - (mRefreshHeader.getSpinnerStyle().fixed ? 0 : hh);
            header.layout(left, ht, left + header.getMeasuredWidth(), ht + hh);
            if (hh != mHeaderHeight) {
                mHeaderHeight = hh;
                mRefreshHeader.onInitialized(mKernel, hh, maxDrag(hh));
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int fh = footer.getMeasuredHeight();
            int ft = mRefreshFooter.getSpinnerStyle().fixed ? bottom - fh : bottom;
            footer.layout(left, ft, left + footer.getMeasuredWidth(), ft + fh);
            if (fh != mFooterHeight) {
                mFooterHeight = fh;
                mRefreshFooter.onInitialized(mKernel, fh, maxDrag(fh));
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
    //</editor-fold>

    //<editor-fold desc="dragging">
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleTouch(ev, false) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean handleTouch(MotionEvent ev, boolean intercept) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (!mDragging && mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                    View scrollable = findScrollable(mRefreshContent);
                    if (dy > 0 && mEnableRefresh && (scrollable == null || !scrollable.canScrollVertically(-1))
                            || dy < 0 && canLoadMoreByDrag() && (scrollable == null || !scrollable.canScrollVertically(1))) {
                        mDragging = true;
                        mDragDown = dy > 0;
                        mTouchY = ev.getY();
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else if (mDragging && !intercept) {
                    // Half the finger's way, and never past the side the drag began on.
                    int spinner = Math.round(dy / 2);
                    // This stub moves the content by a fixed half of the finger's distance with no
                    // upper bound, and maxDrag only feeds the callbacks; the library instead damps
                    // the pull more the further it goes and caps it by the header's or footer's
                    // max drag rate.
                    moveSpinner(mDragDown ? Math.max(0, spinner) : Math.min(0, spinner), true);
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                return false;
            default:
                return mDragging;
        }
    }

    /**
     * Load-more here starts only from a pull past the footer, unlike the library, which by default
     * also starts loading on its own once the content is scrolled to its end.
     */
    private boolean canLoadMoreByDrag() {
        return mEnableLoadMore && mRefreshFooter != null && (!mFooterNoMoreData || mEnableFooterFollowWhenNoMoreData);
    }

    /** The view whose own scrolling decides when pulling starts: the content or the first scrolling view in it. */
    private static View findScrollable(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void release() {
        if (mSpinner > 0) {
            if (mSpinner >= threshold(headerHeight())) {
                startRefresh();
            } else {
                setState(RefreshState.None);
                animateSpinner(0);
            }
        } else if (mSpinner < 0) {
            if (-mSpinner >= threshold(footerHeight()) && !mFooterNoMoreData) {
                startLoadMore();
            } else {
                setState(RefreshState.None);
                animateSpinner(0);
            }
        } else {
            setState(RefreshState.None);
        }
    }

    protected void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(spinner);
        }
        if (mRefreshHeader != null && spinner >= 0) {
            int hh = headerHeight();
            if (!mRefreshHeader.getSpinnerStyle().fixed) {
                mRefreshHeader.getView().setTranslationY(spinner);
            }
            float percent = spinner / (float) threshold(hh);
            mRefreshHeader.onMoving(dragging, percent, spinner, hh, maxDrag(hh));
            if (mOnMultiListener != null) {
                mOnMultiListener.onHeaderMoving(mRefreshHeader, dragging, percent, spinner, hh, maxDrag(hh));
            }
        }
        if (mRefreshFooter != null && spinner <= 0) {
            mRefreshFooter.getView().setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
            int fh = footerHeight();
            if (!mRefreshFooter.getSpinnerStyle().fixed) {
                mRefreshFooter.getView().setTranslationY(spinner);
            }
            float percent = -spinner / (float) threshold(fh);
            mRefreshFooter.onMoving(dragging, percent, -spinner, fh, maxDrag(fh));
            if (mOnMultiListener != null) {
                mOnMultiListener.onFooterMoving(mRefreshFooter, dragging, percent, -spinner, fh, maxDrag(fh));
            }
        }
        if (dragging) {
            if (spinner > 0) {
                setState(spinner >= threshold(headerHeight()) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (spinner < 0) {
                setState(-spinner >= threshold(footerHeight()) && !mFooterNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    protected void animateSpinner(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == to) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.start();
    }

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mOnMultiListener != null) {
            mOnMultiListener.onStateChanged(this, old, state);
        }
    }

    private int headerHeight() {
        return mRefreshHeader == null ? 0 : mRefreshHeader.getView().getHeight();
    }

    private int footerHeight() {
        return mRefreshFooter == null ? 0 : mRefreshFooter.getView().getHeight();
    }

    private int threshold(int height) {
        return height > 0 ? height : mDefaultHeight;
    }

    private static int maxDrag(int height) {
        return (int) (height * 2.5f);
    }
    //</editor-fold>

    //<editor-fold desc="refresh and load-more">
    protected void startRefresh() {
        int hh = headerHeight();
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, hh, maxDrag(hh));
            if (mOnMultiListener != null) {
                mOnMultiListener.onHeaderReleased(mRefreshHeader, hh, maxDrag(hh));
            }
        }
        animateSpinner(hh);
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, hh, maxDrag(hh));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiListener != null) {
            mOnMultiListener.onRefresh(this);
            if (mRefreshHeader != null) {
                mOnMultiListener.onHeaderStartAnimator(mRefreshHeader, hh, maxDrag(hh));
            }
        }
    }

    protected void startLoadMore() {
        int fh = footerHeight();
        setState(RefreshState.LoadReleased);
        mRefreshFooter.onReleased(this, fh, maxDrag(fh));
        if (mOnMultiListener != null) {
            mOnMultiListener.onFooterReleased(mRefreshFooter, fh, maxDrag(fh));
        }
        animateSpinner(-fh);
        setState(RefreshState.Loading);
        mRefreshFooter.onStartAnimator(this, fh, maxDrag(fh));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiListener != null) {
            mOnMultiListener.onLoadMore(this);
            mOnMultiListener.onFooterStartAnimator(mRefreshFooter, fh, maxDrag(fh));
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        // No minimum shown time is kept in this stub, so the header closes as soon as its onFinish
        // delay runs out, unlike the library, whose finishRefresh() with no arguments first waits
        // a short minimum time counted from when the refresh began.
        if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = 0;
        if (mRefreshHeader != null) {
            delay = mRefreshHeader.onFinish(this, true);
            if (mOnMultiListener != null) {
                mOnMultiListener.onHeaderFinish(mRefreshHeader, true);
            }
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshFinish) {
                    setState(RefreshState.None);
                    animateSpinner(0);
                }
            }
        }, Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh, no minimum shown time is kept here, unlike the library's
        // finishLoadMore() with no arguments.
        if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        int delay = mRefreshFooter.onFinish(this, true);
        if (mOnMultiListener != null) {
            mOnMultiListener.onFooterFinish(mRefreshFooter, true);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.LoadFinish) {
                    setState(RefreshState.None);
                    animateSpinner(0);
                }
            }
        }, Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    // The refresh starts at once, with only the opening move to the header height
                    // animated, unlike the library, which first animates the pull down through
                    // PullDownToRefresh and ReleaseToRefresh before refreshing.
                    startRefresh();
                }
            }
        };
        // always later, like the library: callers set their listeners after asking
        postDelayed(start, Math.max(delayed, 0));
        return true;
    }
    //</editor-fold>

    //<editor-fold desc="settings">
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // This stub takes no part in nested scrolling, so the flag only reaches View's own
        // setting, unlike the library, which acts as a nested-scrolling parent so that a nested
        // scrolling child can pull it.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float insetDp) {
        mHeaderInsetStart = Math.round(insetDp * getResources().getDisplayMetrics().density);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnMultiListener(OnMultiListener listener) {
        mOnMultiListener = listener;
        return this;
    }
    //</editor-fold>
}
