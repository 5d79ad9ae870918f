/*
 * Stand-in for the VOD upload SDK's state of an uploader or of one of its files.
 */
package com.alibaba.sdk.android.vod.upload.common;

public enum VodUploadStateType {
    INIT, UPLOADING, PAUSED, STOPPED, FAILED, FINISHED
}
