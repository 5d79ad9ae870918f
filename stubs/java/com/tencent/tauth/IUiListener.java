/*
 * Stand-in for the QQ open SDK's listener of a share or sign-in request; the app only keeps it
 * with a pending share, so it declares nothing.
 */
package com.tencent.tauth;

public interface IUiListener {
}
