/*
 * Stand-in for SmartRefreshLayout's api.RefreshHeader: a component shown above the content.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
