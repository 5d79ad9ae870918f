/*
 * Holds public, mutable settings for a list page on top of MinePagerParam: target class, channel
 * id, left and right icons and titles, click types and list type.
 */
package com.solmerio.jimu.ui.list;

import com.solmerio.jimu.ui.mine.MinePagerParam;

public class ListPagerParam extends MinePagerParam {
    /**
     * Each constant's value is its own name.
     */
    public final static String LEFT_CLICK_EVENT_BACK = "LEFT_CLICK_EVENT_BACK";
    public final static String RIGHT_CLICK_EVENT_SEARCH = "RIGHT_CLICK_EVENT_SEARCH";

    public Class clazz;
    public int cid;

    public int leftIcon;
    public int rightIcon;
    public String leftTitle;
    public String subTitle;
    public String leftClickType;
    public String rightClickType;

    public String listType;
}
