/*
 * Callback fired when a RefreshLayout is pulled to refresh.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshListener {
    void onRefresh(RefreshLayout pullToRefreshLayout);
}
