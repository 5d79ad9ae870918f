/*
 * Callback for a tap on a row of a bottom list popup: the row's position and its text.
 */
package unnamed;

public interface OnItemSelectListener {

    void onSelect(int position, String text);
}
