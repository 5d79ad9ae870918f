/*
 * Binding adapter that adds the decoration from a GridLineManagerFactory to a RecyclerView.
 * addItemDecoration appends, so each repeated binding stacks another set of offsets.
 */
package com.solmerio.jimu.binding.revyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带间距的网格布局
 */
public class ViewAdapter {
    public static void setGridLineManager(RecyclerView view, GridLineManager.GridLineManagerFactory factory) {
        view.addItemDecoration(factory.create(view));
    }
}
