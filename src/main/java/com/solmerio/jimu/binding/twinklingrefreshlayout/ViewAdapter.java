/*
 * Connects a TwinklingRefreshLayout's refresh and load-more callbacks to two BindingCommands
 * through a RefreshListenerAdapter. Each callback runs the adapter's base handling first and then
 * the command.
 */
package com.solmerio.jimu.binding.twinklingrefreshlayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.BindingCommand;

/**
 * 下拉刷新与加载更多 （Twinkling）
 */
public class ViewAdapter {

    public static void onRefreshAndLoadMoreCommand(final TwinklingRefreshLayout refreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The base handling always runs. A null command simply means nothing else happens
                // for this gesture.
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Same order as refresh: the base load-more handling runs first, then the
                // load-more command if there is one.
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
