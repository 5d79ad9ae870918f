/*
 * Stand-in for the OSS SDK's credentials fetched from the app server's token url. The stand-in
 * OSSClient uploads to the app's stub server, which takes no cloud signature, so the url is kept
 * and never fetched.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSAuthCredentialsProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }
}
