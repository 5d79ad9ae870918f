/*
 * Stand-in for PagerBottomTabStrip's NavigationController: the chosen tab of a bottom bar. A tap
 * on a tab, or setSelect, checks that tab, unchecks the others and tells the listeners.
 */
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
        }
        if (!items.isEmpty()) {
            mSelected = 0;
            items.get(0).setChecked(true);
        }
    }

    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        mSelected = index;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }
}
