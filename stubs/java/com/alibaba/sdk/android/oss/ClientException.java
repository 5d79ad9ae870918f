/*
 * Stand-in for the OSS SDK's client-side failure: the file could not be read, the network failed
 * or the task was canceled.
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
