/*
 * Stand-in for ezy sdk3rd social: an image handed to a platform, such as the thumb of a shared
 * web page.
 */
package ezy.sdk3rd.social.share.image.resource;

public abstract class ImageResource {
}
