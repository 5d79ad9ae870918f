/*
 * Operations of a pull-to-refresh layout kernel. They move the spinner, return the layout and its
 * scrollable view, tell whether refresh or load-more is allowed, and set the object that decides
 * scroll boundaries.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刷新辅助
 */
public interface RefreshKernel {

    /**
     * 移动下拉
     */
    void moveSpinner(int spinner, int duration, int offsetType);

    /**
     * 获取布局View
     */
    View getView();

    /**
     * 设置各组件
     */
    void setUpComponent(com.scwang.smart.refresh.layout.api.RefreshKernel refreshKernel, View fixedHeader, View fixedFooter);

    /**
     * 内容滚动
     */
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int offset);

    void onActionDown(MotionEvent ev);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    View getScrollableView();

    boolean canRefresh();

    boolean canLoadMore();

    void setScrollBoundaryDecider(LoadMoreRefreshChecker nestedLoadMoreRefresh);

}
