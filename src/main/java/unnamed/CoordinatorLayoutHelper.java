/*
 * Watches a content view that is a CoordinatorLayout. Each AppBarLayout child gets an offset
 * listener that reports to the listener whether the bar is fully expanded or fully collapsed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @Funtion: 对CoordinatorLayout包裹的子类监听处理
 */


public class CoordinatorLayoutHelper {

	public static void checkCoordinatorLayout(View contentView, final com.scwang.smart.refresh.layout.api.RefreshKernel refreshKernel, final CoordinatorUpdateListener listener) {
		try {
			if (contentView instanceof CoordinatorLayout) {
				// Nested scrolling on the refresh layout is turned off whenever the content is a
				// CoordinatorLayout, even if it has no AppBarLayout child.
				refreshKernel.getRefreshLayout().setEnableNestedScroll(false);
				ViewGroup viewGroup = (ViewGroup) contentView;
				for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
					final View child = viewGroup.getChildAt(i);
					if (child instanceof AppBarLayout) {
						((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
							@Override
							public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
								//根据verticalOffset（总偏移量）判断是否处于顶部或者底部
								listener.onCoordinatorUpdate(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
							}
						});
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
