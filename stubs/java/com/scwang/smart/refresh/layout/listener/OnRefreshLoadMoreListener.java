/*
 * Stand-in for SmartRefreshLayout's listener.OnRefreshLoadMoreListener: both start events.
 */
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
