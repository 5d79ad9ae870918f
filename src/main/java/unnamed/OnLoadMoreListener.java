/*
 * A single-method callback that receives the RefreshLayout raising the event.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

//监听加载更多的事件
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}
