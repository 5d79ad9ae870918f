/*
 * Defines the contract for a pull-to-refresh header. It supplies its view and spinner style and is
 * initialized with a kernel and its heights. It then receives drag, release, animation, finish and
 * horizontal-drag callbacks with offsets and heights, takes theme colors, and hears every refresh
 * state change.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends OnStateChangedListener {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void onInitialized(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * 正在拖动中
     * @param isDragging 是否返回到正在拖动状态 false 若想要开始拖动的动画这些返回false
     * @param percent 下拉的百分比值(显示高度/Header的高度)
     * @param offset RefreshLayout下拉的实际显示高度
     * @param height Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 释放并且开始Loading
     * @param layout RefreshLayout
     * @param height Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onReleased(RefreshLayout layout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    int onFinish(RefreshLayout layout, boolean success);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * Varargs, so callers may pass any number of colors, including none.
     */
    void setPrimaryColors(int ... colors);

    @Override
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
