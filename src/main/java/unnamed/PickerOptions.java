/*
 * The settings a picker builder collects for its picker: where it shows, the look of its wheels
 * and title bar, and who is told of a cancel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class PickerOptions {
    final Context context;
    boolean isDialog;
    int itemVisibleCount = 5;
    float lineSpacingMultiplier = 2f;
    boolean alphaGradient;
    int cancelColor = 0xff057dff;
    int submitColor = 0xff057dff;
    int titleBgColor = Color.WHITE;
    View.OnClickListener cancelListener;

    PickerOptions(Context context) {
        this.context = context;
    }
}
