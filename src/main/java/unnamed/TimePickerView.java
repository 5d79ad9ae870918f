/*
 * A date and time picker with one wheel per field the builder asked for. The day wheel follows
 * the length of the chosen month, and a date outside the allowed range is moved back to its
 * nearest end. Fields without a wheel keep the value of the date last set.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /**
     * Index i of FIELDS, UNITS and wheels refers to the same field, from 0 for year to 5 for
     * second.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();
    /**
     * Entries stay null for fields the builder switched off, and every loop below skips those
     * nulls.
     */
    private final WheelView[] wheels = new WheelView[6];

    TimePickerView(PickerOptions options, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                   boolean[] type, Calendar start, Calendar end) {
        super(options);
        this.listener = listener;
        this.changeListener = changeListener;
        this.start = start;
        this.end = end;
        for (int i = 0; i < wheels.length; i++) {
            // A type array shorter than six leaves the missing fields without a wheel.
            if (i < type.length && type[i]) {
                wheels[i] = addWheel();
                final int field = i;
                wheels[i].setOnItemSelectedListener((wheel, index) -> onWheel(field, index));
            }
        }
        // Called only after the wheels exist, so the first clampAndShow fills their items.
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar calendar) {
        // Copies the time rather than keeping the caller's Calendar, so later changes to that
        // object do not reach the picker.
        date.setTimeInMillis(calendar.getTimeInMillis());
        clampAndShow();
    }

    private void onWheel(int field, int index) {
        // The wheel index is an offset from the field's first value, e.g. index 3 on the month
        // wheel is March (value 2), and on the day wheel it is day 4.
        int value = firstValue(field) + index;
        if (field == 1 || field == 2) {
            // Month and day change together: a day past the new month's end becomes its last day.
            int day = wheels[2] == null ? date.get(Calendar.DAY_OF_MONTH) : wheels[2].getCurrentItem() + 1;
            // Day 1 is set before changing the month so the Calendar cannot roll over: choosing
            // February from January 31 in 2023 gives February 28, not March 3.
            date.set(Calendar.DAY_OF_MONTH, 1);
            if (field == 1) {
                date.set(Calendar.MONTH, value);
                date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                date.set(Calendar.DAY_OF_MONTH, value);
            }
        } else {
            int day = date.get(Calendar.DAY_OF_MONTH);
            // The same guard covers changing the year, e.g. from February 29 2024 to 2023, which
            // yields February 28.
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(FIELDS[field], value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampAndShow();
        if (changeListener != null) {
            // Listeners get the date after clamping, not the raw wheel value.
            changeListener.onTimeSelectChanged(date.getTime());
        }
    }

    private void clampAndShow() {
        // Clamping happens before the wheels are rebuilt, so they show the moved date.
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        // Every wheel is rebuilt on each change because the day count depends on the month and
        // year just chosen.
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int first = firstValue(i);
            int last = lastValue(i);
            List<String> texts = new ArrayList<>();
            for (int v = first; v <= last; v++) {
                // Months are stored 0 to 11 but labelled 1 to 12.
                texts.add((i == 1 ? v + 1 : v) + UNITS[i]);
            }
            wheels[i].setItems(texts);
            wheels[i].setCurrentItem(date.get(FIELDS[i]) - first);
        }
    }

    private int firstValue(int field) {
        if (field == 0) {
            // Without a start, the year wheel spans 100 years either side of the selected year, so
            // the window moves with each selection.
            return start != null ? start.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
        }
        return field == 2 ? 1 : 0;
    }

    private int lastValue(int field) {
        switch (field) {
            case 0:
                return end != null ? end.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
            case 1:
                return 11;
            case 2:
                return date.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                // Covers both minute and second.
                return 59;
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), submitView);
        }
    }
}
