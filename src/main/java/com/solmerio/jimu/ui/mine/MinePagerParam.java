/*
 * Serializable settings for one tab of a personal list pager: titles, the service type and
 * workType to request, display flags and ids.
 */
package com.solmerio.jimu.ui.mine;

import java.io.Serializable;

public class MinePagerParam implements Serializable {
    public boolean isPersonalCenter;
    /**
     * 是否背景模糊
     */
    public boolean isBlur;

    /**
     * 导航标题
     */
    public String pagerTitle;
    public String rightTitle;

    /**
     * 要请求的服务的type
     */
    public String type;

    public String title;
    public String workType;

    public String uuid;
    public String avatar;
    public String workId;

}
