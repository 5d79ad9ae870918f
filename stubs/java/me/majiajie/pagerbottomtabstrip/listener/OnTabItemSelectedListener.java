/*
 * Stand-in for PagerBottomTabStrip's listener.OnTabItemSelectedListener: told when another tab is
 * chosen, or the chosen one is tapped again.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
