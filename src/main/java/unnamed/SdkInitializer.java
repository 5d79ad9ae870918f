/*
 * Callback contract that sets up a library using a Context and a RefreshLayout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;

public interface SdkInitializer {
    void initialize(Context context, RefreshLayout refreshLayout);
}
