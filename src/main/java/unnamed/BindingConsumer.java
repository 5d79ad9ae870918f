/*
 * An action a layout binding runs with one value, such as the tag of the clicked row, or a message
 * of the Messenger.
 */
package unnamed;

public interface BindingConsumer<T> {
    void call(T t);
}
