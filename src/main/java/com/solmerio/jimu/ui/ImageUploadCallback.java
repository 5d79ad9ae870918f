/*
 * Turns upload-client callbacks into RxJava emitter events, each a small map keyed by request id.
 * Progress is sent as {rid, progress}. On success, each returned URL is paired with the rid at the
 * same index of the subscriber's list. A null or empty result produces an error map for every rid
 * instead. A per-image error reports only the first rid and then fails the stream.
 */
package com.solmerio.jimu.ui;

import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.utils.CustomToastUtils;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProgressCallback;

class ImageUploadCallback implements ProgressCallback<List<String>> {
    final ObservableEmitter emitter;
    final ImageUploadSubscriber subscriber;

    ImageUploadCallback(ImageUploadSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    /**
     * The callback overloads without a rid do nothing; only progress and errors that carry a rid
     * reach the emitter.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
    }

    @Override
    public void onProgress(float percent, int type) {
    }

    @Override
    public void onProgress(float percent, int type, String rid) {
        Map<String, Object> map = new HashMap();
        map.put("rid", rid);
        map.put("progress", percent);
        emitter.onNext(map);
    }

    @Override
    public void onSuccess(List<String> urls) {
        // urls.get(i) is paired with subscriber.rids.get(i), so rids must hold at least as many
        // entries as urls. For example, rids [a, b] with two URLs emit {rid:a, url:u0} and then
        // {rid:b, url:u1}.
        if (urls != null
                && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                String rid = (String) subscriber.rids.get(i);
                Map<String, Object> map = new HashMap();
                map.put("rid", rid);
                map.put("url", urls.get(i));
                emitter.onNext(map);
            }
            emitter.onComplete();
        } else {
            CustomToastUtils.showImageFailToast(CommonApplication.getApplication(), "上传失败，请稍后重试！");

            for (int i = 0; i < subscriber.rids.size(); i++) {
                Map<String, Object> map = new HashMap();
                map.put("rid", subscriber.rids.get(i));
                map.put("err", "上传失败，请稍后重试！");
                emitter.onNext(map);
            }
            emitter.onComplete();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, String imagePath) {

        if (!emitter.isDisposed()) {
            Map<String, Object> map = new HashMap();
            map.put("rid", subscriber.rids.get(0));
            map.put("error", errorMsg);
            emitter.onNext(map);
            emitter.onError(new MTCodedException(-1, errorMsg));
            emitter.onComplete();
        }
    }
}
