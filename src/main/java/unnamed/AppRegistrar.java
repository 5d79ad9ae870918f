/*
 * Registers the application with the app-wide managers that work with a context of their own:
 * the download manager binds and unbinds its download service through it.
 */
package unnamed;

import android.app.Application;

public class AppRegistrar {

    public static void register(Application application) {
        DownloadManager.getInstance().init(application);
    }
}
