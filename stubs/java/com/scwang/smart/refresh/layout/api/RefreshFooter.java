/*
 * Stand-in for SmartRefreshLayout's api.RefreshFooter: a component shown below the content, which
 * can show that there is no more data.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {

    /** Returns whether the footer shows the no-more-data look itself. */
    boolean setNoMoreData(boolean noMoreData);
}
