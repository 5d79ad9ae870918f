/*
 * Serializable set of category display fields and route data, filled by CategoryItemViewModel and
 * sent with the category route.
 */
package com.solmerio.jimu.ui.list.viewmodel.rv.second;

import java.io.Serializable;

public class SecondPagerParam implements Serializable {
    public String bgImgurl;
    public String subTitle;
    public String title;
    public String createdAt;
    public String type;
    public String jumpUrl;
    public String id;
    public String showname;
    public String remark;
    public boolean jumpComment;
}
