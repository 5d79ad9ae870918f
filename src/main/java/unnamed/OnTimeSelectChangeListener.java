/*
 * Told the date a time picker shows each time its user turns one of its wheels.
 */
package unnamed;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
