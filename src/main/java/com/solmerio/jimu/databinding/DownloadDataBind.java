/*
 * One download as the list shows it: the stored MTDownload (name, cover, state and progress) and
 * the row's position in the list. handleResult follows MTDownload: 0 waiting, 1 downloading,
 * 2 failed or paused, 3 finished.
 */
package com.solmerio.jimu.databinding;

import com.solmerio.jimu.model.MTDownload;

public class DownloadDataBind {
    private final MTDownload download;
    private int position;

    public DownloadDataBind(MTDownload download) {
        this.download = download;
    }

    public MTDownload getDownload() {
        return download;
    }

    public String getAssetName() {
        return download.getAssetName();
    }

    public String getImgUrl() {
        return download.getImgUrl();
    }

    public int getHandleResult() {
        return download.getHandleResult();
    }

    public int getProgress() {
        return download.getProgress();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
