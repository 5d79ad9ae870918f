/*
 * Callback taking the canScroll and isAppBar flags on a coordinator update.
 */
package unnamed;

public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean canScroll, boolean isAppBar);
}
