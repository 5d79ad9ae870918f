/*
 * Turns clicks on one View into an RxJava stream. Each subscription builds a listener that is both
 * the view's click listener and the observer's Disposable. It emits the shared
 * Notification.INSTANCE per click, and disposing removes the listener from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observer;

final class ViewClickObservable extends Observable<Object> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // When checkMainThread reports false, nothing is subscribed and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewClickListener listener = new ViewClickListener(view, observer);
        // The observer gets its Disposable before the listener goes on the view, so it can dispose
        // before any click arrives.
        observer.onSubscribe(listener);
        // setOnClickListener replaces any earlier listener, so only the latest subscriber to this
        // view gets clicks.
        view.setOnClickListener(listener);
    }

    static final class ViewClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;

        ViewClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Clicks after dispose are dropped.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // Clearing the listener drops the view's reference to this observer.
            view.setOnClickListener(null);
        }
    }
}
