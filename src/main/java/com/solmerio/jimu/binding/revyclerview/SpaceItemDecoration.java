/*
 * Spaces a grid of fixed-width items evenly across the screen width. It computes each item's left,
 * right and bottom margins from its column position.
 */
package com.solmerio.jimu.binding.revyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.UIUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Column count. It is used as both divisor and modulus below, so it must be non-zero.
     */
    private int viewItemCount;

    public SpaceItemDecoration(int viewItemCount) {
        super();
        this.viewItemCount = viewItemCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int StatusPixels[] = UIUtil.getScreenSize(CommonApplication.getApplication());  //屏幕尺寸，[0]为宽度
        // 屏幕宽度减去所有item宽度后，平均分给 viewItemCount+1 个间隙
        int offsetLR =(StatusPixels[0]-view.getLayoutParams().width*viewItemCount)/(viewItemCount+1);
        outRect.bottom = offsetLR;
        // Column 0 gets the full gap on the left and half on the right. The last column gets half on the
        // left and the full gap on the right. Any other column gets half on both sides. With 2
        // columns and a gap of 45, that gives 45|22 and 22|45.
        if (parent.getChildLayoutPosition(view)%viewItemCount==0) {
            outRect.left = offsetLR;
            outRect.right = offsetLR/2;
        }else if(parent.getChildLayoutPosition(view)%viewItemCount==viewItemCount-1) {
            outRect.left =offsetLR/2;
            outRect.right = offsetLR;
        }else {
            outRect.left =outRect.right=offsetLR/2;
        }
    }
}
