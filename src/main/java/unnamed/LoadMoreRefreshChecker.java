/*
 * Two yes/no checks on a view, one for refresh and one for load-more.
 */
package unnamed;

import android.view.View;

public interface LoadMoreRefreshChecker {
    boolean canRefresh(View view);
    boolean canLoadMore(View view);
}
