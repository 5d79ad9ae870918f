/*
 * Turns a view's scroll changes into an Observable stream. Each subscription installs a disposable
 * listener on the view that forwards every scroll change as a ViewScrollChangeEvent until disposed,
 * and disposal clears the view's listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observer;

final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
  private final View view;

  ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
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
    private final Observer<? super ViewScrollChangeEvent> observer;

    ScrollChangeDisposable(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Drops callbacks that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(ViewScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
