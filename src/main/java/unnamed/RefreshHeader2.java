/*
 * Header contract for the SmartRefreshLayout library that restates the inherited RefreshComponent
 * methods, some with nullness annotations. An implementation reports its view and spinner style
 * and is initialized with the refresh kernel and its heights. It then receives moving, release,
 * state-change, animation and finish callbacks as a pull gesture proceeds. setPrimaryColors lets
 * the layout pass its theme colors on to the header.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader2 extends RefreshComponent {
    @Override
    @NonNull
    SpinnerStyle getSpinnerStyle();

    @Override
    @NonNull
    View getView();

    @Override
    boolean isSupportHorizontalDrag();//是否支持水平方向下拉

    @Override
    void onInitialized(@NonNull com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight);

    @Override
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @Override
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    @Override
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    @Override
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @Override
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
    @Override
    void setPrimaryColors(int... colors);
}
