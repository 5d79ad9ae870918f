/*
 * Base of a request a sign-in web page carries out: it prepares its input, gives the address to
 * open and takes the result back.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseRequest {
    protected abstract void onPrepare(Bundle inputParam);

    public abstract String getUrl();

    protected abstract void onResult(Bundle resultBundle);
}
