/*
 * Emits a marker item each time a view is about to draw, for as long as the subscription lives.
 * Subscribing registers a ViewPreDrawObserver on the view's tree observer; it forwards each
 * pre-draw callback as Notification.INSTANCE, returns the callable's answer as the listener's
 * result, and removes itself when disposed.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

final class ViewPreDrawObservable
  extends Observable<Object>
{
  private final Callable<Boolean> proceedDrawingCallable;
  private final View view;

  ViewPreDrawObservable(View view, Callable<Boolean> proceedDrawingCallable)
  {
    this.view = view;
    this.proceedDrawingCallable = proceedDrawingCallable;
  }

  @Override
  protected void subscribeActual(Observer<? super Object> observer)
  {
    // Off the main thread this returns false and nothing is registered.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ViewPreDrawObserver preDrawObserver = new ViewPreDrawObserver(this.view, this.proceedDrawingCallable, observer);
    // onSubscribe comes before registration so the observer holds the disposable before any event
    // arrives.
    observer.onSubscribe(preDrawObserver);
    this.view.getViewTreeObserver().addOnPreDrawListener(preDrawObserver);
  }

  static final class ViewPreDrawObserver
    extends MainThreadDisposable
    implements ViewTreeObserver.OnPreDrawListener
  {
    private final Callable<Boolean> proceedDrawingCallable;
    private final Observer<? super Object> observer;
    private final View view;

    ViewPreDrawObserver(View view, Callable<Boolean> proceedDrawingCallable, Observer<? super Object> observer)
    {
      this.view = view;
      this.proceedDrawingCallable = proceedDrawingCallable;
      this.observer = observer;
    }

    @Override
    protected void onDispose()
    {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw()
    {
      if (!isDisposed())
      {
        this.observer.onNext(Notification.INSTANCE);
        try
        {
          // The callable's result becomes the pre-draw listener's return value, which decides
          // whether this draw pass goes ahead.
          return this.proceedDrawingCallable.call().booleanValue();
        }
        catch (Exception e)
        {
          this.observer.onError(e);
          dispose();
          // A failing callable ends the stream and lets drawing proceed.
          return true;
        }
      }
      return true;
    }
  }
}
