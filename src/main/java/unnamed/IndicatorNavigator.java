/*
 * Pager title view that also reports its content bounds, four edges, alongside the enter, leave
 * and select callbacks.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface IndicatorNavigator extends IPagerTitleView {
    int getContentBottom();

    int getContentLeft();

    int getContentRight();

    int getContentTop();

    @Override
    void onDeselected(int i, int i2);

    @Override
    void onEnter(int i, int i2, float f, boolean z);

    @Override
    void onLeave(int i, int i2, float f, boolean z);

    @Override
    void onSelected(int i, int i2);
}
