/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to two BindingCommands,
 * so a view model reacts to them without referencing the layout.
 */
package com.solmerio.jimu.binding.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingCommand;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新与加载更多 （SmartRefresh）
 */
public class ViewAdapter {
    public static void onRefreshAndLoadMoreCommand(final SmartRefreshLayout smartRefreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // Both listeners are always installed. The null check happens inside each callback, so a
        // null command turns that gesture into a no-op on the command side.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
