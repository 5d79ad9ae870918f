/*
 * An action a layout binding runs without a value, such as a click handed to a BindingCommand.
 */
package unnamed;

public interface BindingAction {
    void call();
}
