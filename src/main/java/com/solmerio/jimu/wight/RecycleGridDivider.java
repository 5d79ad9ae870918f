/*
 * Adds spacing to each item of a RecyclerView grid or staggered grid. getItemOffsets splits the
 * gap between neighbouring columns, so every column gives up the same total width. It also puts a
 * gap above every row except the first.
 */
package com.solmerio.jimu.wight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private int space;
    private int color;


    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space , 0);
    }

    public RecycleGridDivider(int space , int color) {
        this.space = space;
        this.color = color;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int totalCount;

        if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager){
            totalCount = ((StaggeredGridLayoutManager)parent.getLayoutManager()).getSpanCount();
        }else if(parent.getLayoutManager() instanceof GridLayoutManager){
            totalCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
        }else {
            // Any other layout manager is treated as a single column, so the left and right
            // offsets are both 0.
            totalCount = 1;
        }

        int index = parent.getChildAdapterPosition(view);

        int column = index%totalCount;

        outRect.left = space * column / totalCount;

        // For example, with space 10 and 3 columns, the left/right pairs are 0/7, 3/4 and 6/0.
        // Integer division keeps each gap between neighbours at 7+3 = 4+6 = 10.
        outRect.right = space - (column + 1) * space / totalCount ;

        // Items in the first row (positions below the span count) get no top offset, so the grid
        // starts flush with the top.
        if (index >= totalCount) {

            outRect.top = space;

        }

    }

}
