/*
 * Callback that tells listeners whether the navigation bar is now showing.
 */
package unnamed;

public interface NavigationBarListener {
    /**
     * 导航栏状态改变监听
     *
     * @param isShowing true 显示
     */
    void onNavigationBarChange(boolean isShowing);
}
