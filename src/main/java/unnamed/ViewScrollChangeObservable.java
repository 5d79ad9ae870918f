/*
 * Turns a view's scroll changes into an Observable stream. Each subscription installs a disposable
 * listener on the view that forwards every scroll change as a ScrollChangeEvent until disposed,
 * and disposal clears the view's listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observer;

final class ViewScrollChangeObservable extends Observable<ScrollChangeEvent> {
  private final View view;

  ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ScrollChangeEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ScrollChangeDisposable disposable = new ScrollChangeDisposable(view, observer);
    // The observer gets the disposable before the listener is installed, so it can dispose before
    // any event arrives.
    observer.onSubscribe(disposable);

    view.setOnScrollChangeListener(disposable);
  }

  static final class ScrollChangeDisposable extends MainThreadDisposable
    implements View.OnScrollChangeListener {
    private final View view;
    private final Observer<? super ScrollChangeEvent> observer;

    ScrollChangeDisposable(View view, Observer<? super ScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Drops callbacks that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(ScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
