/*
 * What a caller asks of the picker, passed serialized under FRAGMENT_CONTENT: how many media may
 * be picked, of which MIME types, whether a camera cell is offered, whether the one pick is
 * cropped, and the draft type (0 videos with a drafts tab, 1 pictures, -1 neither).
 */
package com.solmerio.jimu.picker.pic.bean.selectconfig;

import com.solmerio.jimu.picker.pic.bean.MimeType;

import java.io.Serializable;
import java.util.Set;

public class BaseSelectConfig implements Serializable {
    private int maxCount = 9;
    private int draftType = -1;
    private Set<MimeType> mimeTypes = MimeType.ofImageNoGif();
    private boolean showCamera;
    private boolean crop;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getDraftType() {
        return draftType;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }
}
