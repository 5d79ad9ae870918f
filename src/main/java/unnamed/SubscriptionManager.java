/*
 * Keeps the app's long-lived bus subscriptions; remove disposes one when its screen goes away.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class SubscriptionManager {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    private SubscriptionManager() {
    }

    public static void add(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            subscriptions.remove(disposable);
        }
    }
}
