/*
 * One callback interface that merges a refresh layout's refresh and state-change listeners with
 * header and footer progress callbacks. A single implementing object can therefore receive
 * pull-to-refresh, load-more, state changes and drag or animation events.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新回调
 */
public interface RefreshCallbacks extends OnRefreshLoadMoreListener, OnStateChangedListener {

    @Override
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * These header and footer callbacks are declared here rather than inherited, so every
     * implementer must supply all of them, even as empty bodies.
     */
    void onFooterFinish(RefreshFooter footer, boolean isSuccess);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);


    void onHeaderFinish(RefreshHeader2 header, boolean isSuccess);

    void onHeaderReleased(RefreshHeader2 header, int headerHeight, int maxDragHeight);

    void onHeaderStartAnimator(RefreshHeader2 header, int headerHeight, int maxDragHeight);

    void onHeaderMoving(RefreshHeader2 header, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);


}
