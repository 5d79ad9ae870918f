/*
 * Emits a View's system UI visibility flags as Integers. A subscription made on the main thread
 * installs a listener that forwards each change, and disposing removes it. A View holds only one
 * such listener, so a newer subscription replaces an older one's.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observer;

final class ViewVisibilityObservable extends Observable<Integer> {
    private final View view;

    ViewVisibilityObservable(View view) {
        this.view = view;
    }

    @Override protected void subscribeActual(Observer<? super Integer> observer) {
        // Off the main thread, checkMainThread reports an error to the observer, so this returns
        // without installing anything.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        SystemUiVisibilityDisposable disposable = new SystemUiVisibilityDisposable(view, observer);
        observer.onSubscribe(disposable);
        view.setOnSystemUiVisibilityChangeListener(disposable);
    }

    static final class SystemUiVisibilityDisposable extends MainThreadDisposable
            implements View.OnSystemUiVisibilityChangeListener {
        private final View view;
        private final Observer<? super Integer> observer;

        SystemUiVisibilityDisposable(View view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.setOnSystemUiVisibilityChangeListener(null);
        }

        @Override public void onSystemUiVisibilityChange(int visibility) {
            // Drops callbacks that arrive after disposal.
            if (!isDisposed()) {
                observer.onNext(visibility);
            }
        }
    }
}
