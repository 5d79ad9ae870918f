/*
 * Stand-in for the Weibo SDK's web sign-in and share page; the app only names its type.
 */
package com.sina.weibo.sdk.web;

import android.app.Activity;

public class WebActivity extends Activity {
}
