/*
 * The click listener a layout binding puts on a view: it passes the click, with the number of
 * the view in the layout, to the binding's callback.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    private final PositionClickCallback listener;
    private final int sourceId;

    public interface PositionClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public PositionClickListener(PositionClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }
}
