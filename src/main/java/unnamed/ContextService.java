/*
 * The client-side share-link service that ShareLinkRepository is built with and ContextServiceImpl
 * provides. It declares no calls of its own: every share-link call is on ShareLinkApi.
 */
package unnamed;

public interface ContextService {
}
