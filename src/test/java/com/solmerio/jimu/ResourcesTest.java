/*
 * The code names many resources by raw numbers (a layout for a list row, a string for a toast, a
 * colour for a label); res/values/public.xml pins each of them. These checks fail when a pin or the
 * resource behind it goes, so that a raw number would open another resource, or none.
 */
package com.solmerio.jimu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void rawIdsOpenTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // one of every type the code names by number
        int[] ids = {0x7f0600fb, 0x7f07015f, 0x7f08025c, 0x7f0a0114, 0x7f0d00e9, 0x7f0e0006, 0x7f1000d6, 0x7f1100ca};
        String[] names = {"color/follow_text_dark", "dimen/picker_dialog_margin_lr", "drawable/shape_placeholder",
                "id/fl_content", "layout/item_practice_repast", "mipmap/ic_head_placeholder", "string/setting_cancel",
                "style/DialogBottomAnimation"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("com.solmerio.jimu:" + names[i], res.getResourceName(ids[i]));
        }
        assertEquals("取消", res.getString(0x7f1000d6));
    }

    @Test
    public void topicTitleColorsAreAnArray() {
        // the one raw id aapt 1 can't keep (an array): the code names it R.array.topic_title_colors
        int[] colors = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.topic_title_colors);
        assertTrue(colors.length > 1);
        assertEquals(0xFF009693, colors[0]);
    }
}
