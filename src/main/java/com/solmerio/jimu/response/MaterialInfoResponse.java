/*
 * Holds material information: an info object, a meta_data object, a map of UserBean values by
 * string key and a can_edit_description flag, all stored and returned unchanged.
 */
package com.solmerio.jimu.response;

import java.util.Map;

public class MaterialInfoResponse {

    private CoverAssetBean info;
    private MetaDataBean meta_data;
    /**
     * getUser returns the stored map itself, so edits through it change this object; the map is
     * null until setUser runs.
     */
    private Map<String, UserBean> user;
    private boolean can_edit_description;

    public CoverAssetBean getInfo() {
        return info;
    }

    public MetaDataBean getMeta_data() {
        return meta_data;
    }

    public Map<String, UserBean> getUser() {
        return user;
    }

    public boolean isCan_edit_description() {
        return can_edit_description;
    }

    public void setCan_edit_description(boolean can_edit_description) {
        this.can_edit_description = can_edit_description;
    }

    public void setInfo(CoverAssetBean info) {
        this.info = info;
    }

    public void setMeta_data(MetaDataBean meta_data) {
        this.meta_data = meta_data;
    }

    public void setUser(Map<String, UserBean> user) {
        this.user = user;
    }

    /**
     * MetaDataBean declares no fields, so an instance carries no data of its own.
     */
    public static class MetaDataBean {
    }


}
