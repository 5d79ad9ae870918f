/*
 * The web link that opened the app (?source=&uuid= of a VIEW intent): SplashActivity fills it with
 * the link, its source, the user id and the time it arrived, and it travels on as the WEB_CONTENT
 * extra to MainActivity or the login page.
 */
package com.solmerio.jimu.databinding;

import java.io.Serializable;

public class WebLinkParameter implements Serializable {

    private String source;
    private String uuid;
    private String url;
    private long time;

    public void setSource(String source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
