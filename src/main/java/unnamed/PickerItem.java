/*
 * An item of a picker wheel that gives its own text; other items show their toString().
 */
package unnamed;

public interface PickerItem {
    String getPickerViewText();
}
