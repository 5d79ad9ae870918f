/*
 * Stand-in for ezy sdk3rd social: a web page to share, given by its url.
 */
package ezy.sdk3rd.social.share.media;

public class MoWeb implements IMediaObject {
    public final String url;

    public MoWeb(String url) {
        this.url = url;
    }
}
