/*
 * Stand-in for the VOD upload SDK's result of a finished upload; the app reads nothing of it.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
