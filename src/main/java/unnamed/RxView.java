/*
 * Rx streams of view events: clicks gives one item per click on the view.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;

public final class RxView {
    private RxView() {
    }

    public static Observable<Object> clicks(View view) {
        return new ViewClickObservable(view);
    }
}
