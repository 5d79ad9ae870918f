/*
 * Stand-in for ezy sdk3rd social: the content of a share.
 */
package ezy.sdk3rd.social.share.media;

public interface IMediaObject {
}
