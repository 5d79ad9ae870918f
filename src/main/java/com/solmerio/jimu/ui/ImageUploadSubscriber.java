/*
 * When an Observable built from this class is subscribed, it starts the upload client's image
 * upload for the current user's uuid. It passes an ImageUploadCallback that reads the rids list
 * back from this object.
 */
package com.solmerio.jimu.ui;

import com.solmerio.jimu.AppState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.VodUploadClient;

class ImageUploadSubscriber implements ObservableOnSubscribe<Map<String, Object>> {
    final String uploadType;
    final ArrayList images;
    final List rids;

    ImageUploadSubscriber(WebViewFragment fragment, String uploadType, ArrayList images, List rids) {
        this.uploadType = uploadType;
        this.images = images;
        this.rids = rids;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, Object>> emitter) {
        VodUploadClient.getInstance().uploadImages(uploadType, AppState.getUserInfo().getUuid(), images, new ImageUploadCallback(this, emitter));
    }
}
