/*
 * The local message store that LocalMessageRepository provides and ChatMessageRepository is built
 * with. It declares no calls of its own: messages are read and sent through MessageApi.
 */
package unnamed;

public interface MessageDataSource {
}
