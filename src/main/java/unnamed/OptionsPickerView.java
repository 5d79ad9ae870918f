/*
 * A picker of one entry from a list, or of an entry and one of its sub-entries: the second wheel
 * shows the sub-list of whatever the first wheel stands on. Entries show their picker text
 * (PickerItem) or their toString().
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selectOption1;
    private final WheelView wheel1;
    private WheelView wheel2;
    private List<List<T>> options2;

    OptionsPickerView(PickerOptions options, OnOptionsSelectListener listener, int selectOption1) {
        super(options);
        this.listener = listener;
        this.selectOption1 = selectOption1;
        wheel1 = addWheel();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        wheel1.setItems(texts(options1));
        wheel1.setCurrentItem(selectOption1);
        if (options2 != null) {
            if (wheel2 == null) {
                wheel2 = addWheel();
            }
            showSubList(wheel1.getCurrentItem());
            wheel1.setOnItemSelectedListener((wheel, index) -> showSubList(index));
        }
    }

    private void showSubList(int option1) {
        wheel2.setItems(option1 < options2.size() ? texts(options2.get(option1)) : new ArrayList<String>());
        wheel2.setCurrentItem(0);
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(), 0, submitView);
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof PickerItem ? ((PickerItem) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }
}
