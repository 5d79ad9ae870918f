/*
 * Stand-in for SmartRefreshLayout's api.RefreshLayout: the operations the app calls on a
 * pull-to-refresh container (finish refresh or load-more, switch features, listeners, auto refresh).
 */
package com.scwang.smart.refresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    /** Moves the header's resting place down by the given dp, e.g. below a see-through toolbar. */
    RefreshLayout setHeaderInsetStart(float insetDp);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout resetNoMoreData();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefreshWithNoMoreData();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnMultiListener(OnMultiListener listener);

    boolean autoRefresh();

    boolean autoRefresh(int delayed);
}
