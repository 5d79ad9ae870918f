/*
 * Stand-in for the video cache's local proxy server; the app only creates it, and videos play
 * from their own urls.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }
}
