/*
 * Stand-in for SmartRefreshLayout's footer.ClassicsFooter: the classic load-more footer, a spinner
 * beside a line of text that follows the container's state. REFRESH_FOOTER_NOTHING is the text
 * shown once there is no more data; the app sets it at start.
 */
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";
    private static final String PULLING = "上拉加载更多";
    private static final String RELEASE = "释放立即加载";
    private static final String LOADING = "正在加载...";
    private static final String FINISH = "加载完成";
    private static final String FAILED = "加载失败";

    protected boolean mNoMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setMinimumHeight(50 * dp);
        setGravity(Gravity.CENTER);

        mTitleText = new TextView(context);
        mTitleText.setId(generateViewId());
        mTitleText.setTextSize(14);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setText(PULLING);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lpTitle);

        // No arrow view is made in this stub, unlike the library's ClassicsFooter, which also
        // shows an arrow that turns as the state moves between PullUpToLoad and ReleaseToLoad.
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(0xff666666);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        LayoutParams lpProgress = new LayoutParams(20 * dp, 20 * dp);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, mTitleText.getId());
        lpProgress.rightMargin = 20 * dp;
        addView(mProgressView, lpProgress);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : PULLING);
        }
        return true;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!mNoMoreData) {
            super.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        if (mNoMoreData) {
            return 0;
        }
        mTitleText.setText(success ? FINISH : FAILED);
        return mFinishDuration;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(PULLING);
                break;
            case ReleaseToLoad:
                mTitleText.setText(RELEASE);
                break;
            case LoadReleased:
            case Loading:
                mTitleText.setText(LOADING);
                break;
            // Refreshing falls here and leaves the text as it was, unlike the library's footer,
            // which shows its own refreshing text while the header refreshes.
            default:
                break;
        }
    }
}
