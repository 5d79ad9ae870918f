/*
 * Gives static get and set access to the download settings, all kept in one preference store
 * through SpUtils. The settings are the mobile-network flag, a separate view flag, and the
 * picture, voice and video quality types. Boolean settings read false and quality types read
 * "MEDIUM" until they are first saved. DownloadTypeLabels turns the stored type strings into
 * labels.
 */
package com.solmerio.jimu.ui.download;

import unnamed.SpUtils;

public class DownloadConfig {

    /**
     * Every key is read from and written to this one store, so renaming it makes all settings fall
     * back to their defaults.
     */
    private static final String DOWNLOAD_CONFIG_SP = "sp_name_dwonload_config";
    private static final String KEY_MOBILE_NETWORK_ENABLE = "mobile_network_enable";
    /**
     * Stored separately from the enable flag, and nothing in this class keeps the two flags in
     * step.
     */
    private static final String KEY_MOBILE_NETWORK_ENABLE_VIEW = "mobile_network_enable_view";

    private static final String KEY_PICTURE_TYPE = "TYPE_PICTURE";
    private static final String KEY_VIDEO_TYPE = "TYPE_VIDEO";
    private static final String KEY_VOICE_TYPE = "TYPE_VOICE";


    public static void setMobileNetworkEnable(boolean isChecked) {
        SpUtils.getInstance(DOWNLOAD_CONFIG_SP).commit(KEY_MOBILE_NETWORK_ENABLE, isChecked);
    }

    /**
     * Reads false until setMobileNetworkEnable has been called once.
     */
    public static boolean getMobileNetworkEnable() {
        return SpUtils.getInstance(DOWNLOAD_CONFIG_SP).getBoolean(KEY_MOBILE_NETWORK_ENABLE,false);
    }

    public static void setMobileNetworkEnableView(boolean isChecked) {
        SpUtils.getInstance(DOWNLOAD_CONFIG_SP).commit(KEY_MOBILE_NETWORK_ENABLE_VIEW, isChecked);
    }

    public static boolean getMobileNetworkEnableView() {
        return SpUtils.getInstance(DOWNLOAD_CONFIG_SP).getBoolean(KEY_MOBILE_NETWORK_ENABLE_VIEW,false);
    }
    /**
     * The string is stored exactly as given. A value other than "HIGH", "MEDIUM" or "LOW" is later
     * shown with the medium label.
     */
    public static void setPictureDownloadType(String type) {
        SpUtils.getInstance(DOWNLOAD_CONFIG_SP).commit(KEY_PICTURE_TYPE, type);
    }

    /**
     * Reads "MEDIUM" when no picture type has been saved, and the voice and video getters below do
     * the same.
     */
    public static String getPictureDownloadType() {
        return SpUtils.getInstance(DOWNLOAD_CONFIG_SP).getString(KEY_PICTURE_TYPE, "MEDIUM");
    }

    public static void setVoiceDownloadType(String type) {
        SpUtils.getInstance(DOWNLOAD_CONFIG_SP).commit(KEY_VOICE_TYPE, type);
    }

    public static String getVoiceDownloadType() {
        return SpUtils.getInstance(DOWNLOAD_CONFIG_SP).getString(KEY_VOICE_TYPE, "MEDIUM");
    }

    public static void setVideoDownloadType(String type) {
        SpUtils.getInstance(DOWNLOAD_CONFIG_SP).commit(KEY_VIDEO_TYPE, type);
    }

    public static String getVideoDownloadType() {
        return SpUtils.getInstance(DOWNLOAD_CONFIG_SP).getString(KEY_VIDEO_TYPE, "MEDIUM");
    }

}
