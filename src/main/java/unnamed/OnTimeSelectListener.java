/*
 * Told the date a time picker's user confirmed, with the confirm button as the view.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
