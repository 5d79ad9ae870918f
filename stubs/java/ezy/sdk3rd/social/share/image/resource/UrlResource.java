/*
 * Stand-in for ezy sdk3rd social: an image given by its url.
 */
package ezy.sdk3rd.social.share.image.resource;

public class UrlResource extends ImageResource {
    public final String url;

    public UrlResource(String url) {
        this.url = url;
    }
}
