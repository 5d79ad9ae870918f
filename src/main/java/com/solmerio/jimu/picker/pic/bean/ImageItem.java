/*
 * One picture or video of the picker, passed between screens and back to the caller in the
 * "pickerResult" list. It keeps the media's path, content uri (as a string, so it stays
 * serializable), type and duration, the picker's selection state, the uri of a cropped copy
 * and the id the H5 page gave it. Two items are equal when their paths are.
 */
package com.solmerio.jimu.picker.pic.bean;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

public class ImageItem implements Serializable {
    public String path;
    public String uri;
    public String mimeType;
    public String displayName;
    public long duration;
    public String durationFormat;
    private boolean select;
    private int selectIndex = -1;
    private String cropUrl;
    private String remoteId;

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && Objects.equals(path, ((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
