/*
 * Told which entry of each wheel an options picker's user confirmed (unused wheels give 0), with
 * the confirm button as the view.
 */
package unnamed;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
