/*
 * Stand-in for SmartRefreshLayout's listener.OnLoadMoreListener: told when a load-more starts.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
