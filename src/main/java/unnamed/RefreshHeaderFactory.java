/*
 * Creates a RefreshHeader2 for a given context and refresh layout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;

public interface RefreshHeaderFactory {

    RefreshHeader2 createRefreshHeader(Context context, RefreshLayout layout);

}
