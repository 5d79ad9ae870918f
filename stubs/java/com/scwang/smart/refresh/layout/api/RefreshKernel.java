/*
 * Stand-in for SmartRefreshLayout's api.RefreshKernel: what a header or footer may ask of the
 * container that holds it.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** Measures the component again, e.g. after its text size changed. */
    RefreshKernel requestRemeasureHeightFor(RefreshComponent component);
}
