/*
 * Builds factories that create a grid spacing decoration for a RecyclerView. createSpaceItem
 * captures the column count, and each create call returns a new SpaceItemDecoration and ignores
 * the RecyclerView it is given.
 */
package com.solmerio.jimu.binding.revyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 带间距的网格管理器
 */
public class GridLineManager {

    /**
     * Protected so the class is used through its static factory method rather than instantiated
     * directly.
     */
    protected GridLineManager() {
    }

    public static GridLineManagerFactory createSpaceItem(final int spanCount) {
        return new GridLineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new SpaceItemDecoration(spanCount);
            }
        };
    }

    public interface GridLineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
}
