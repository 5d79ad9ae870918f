/*
 * The download settings shown on the settings page: whether mobile data may be used and the
 * stored picture, voice and video quality types ("HIGH", "MEDIUM" or "LOW").
 */
package com.solmerio.jimu.databinding;

public class DownloadSettingDataBind {
    private boolean enableMobileNetwork;
    private String pictureType;
    private String voiceType;
    private String videoType;

    public DownloadSettingDataBind(boolean enableMobileNetwork, String pictureType, String voiceType, String videoType) {
        this.enableMobileNetwork = enableMobileNetwork;
        this.pictureType = pictureType;
        this.voiceType = voiceType;
        this.videoType = videoType;
    }

    public boolean isEnableMobileNetwork() {
        return enableMobileNetwork;
    }

    public void setEnableMobileNetwork(boolean enableMobileNetwork) {
        this.enableMobileNetwork = enableMobileNetwork;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public String getVideoType() {
        return videoType;
    }
}
