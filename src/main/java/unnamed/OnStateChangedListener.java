package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 状态改变监听器
 */
public interface OnStateChangedListener {
    /**
     * 状态改变事件回调
     * @param refreshLayout RefreshLayout
     * @param oldState 老的状态
     * @param newState 新的状态
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
