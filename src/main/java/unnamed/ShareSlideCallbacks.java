/*
 * The local side of the slide-sharing repository, handed to ShareSlideRepository.getInstance. It
 * declares no calls of its own: every slide-sharing call is on ShareSlideApi.
 */
package unnamed;

public interface ShareSlideCallbacks {
}
