/*
 * Holds a video's id, cover, float duration and separate durationStr text, each passed through
 * unchanged by its getter and setter. Nothing converts between duration and durationStr, so
 * updating one leaves the other as it was.
 */
package com.solmerio.jimu.response;

public class JMVideoInfoResponse {

    private String videoId;
    private String cover;
    private float duration;
    private String durationStr;

    public String getCover() {
        return cover;
    }

    public float getDuration() {
        return duration;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
