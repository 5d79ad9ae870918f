/*
 * Stand-in for SmartRefreshLayout's listener.OnRefreshListener: told when a refresh starts.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
