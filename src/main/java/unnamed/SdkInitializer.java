/*
 * Callback contract that sets up a library using a Context and a RefreshLayout.
 */
package unnamed;

import android.content.Context;

public interface SdkInitializer {
    void initialize(Context context, RefreshLayout refreshLayout);
}
