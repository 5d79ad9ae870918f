/*
 * Callback fired when a RefreshLayout is pulled to refresh.
 */
package unnamed;

public interface RefreshListener {
    void onRefresh(RefreshLayout pullToRefreshLayout);
}
