/*
 * A request whose URL is null and whose prepare and result hooks do nothing.
 */
package unnamed;

import android.os.Bundle;

public final class EmptyUrlRequest extends BaseRequest {

    @Override
    protected final void onPrepare(Bundle inputParam) { }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    protected final void onResult(Bundle resultBundle) { }
}
