/*
 * Observable base that, on each subscription, hooks the observer to a subclass-supplied source and
 * then emits the subclass's current value; skipInitialValue gives a view of the same source that
 * omits that value.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class InitialValueObservable<T>
  extends Observable<T>
{
  public final Observable<T> skipInitialValue()
  {
    // A new wrapper on each call, sharing this object's source.
    return new UpstreamObservable();
  }

  @Override
  protected final void subscribeActual(Observer<? super T> observer)
  {
    subscribeSource(observer);
    observer.onNext(initialValue());
  }

  protected abstract T initialValue();

  protected abstract void subscribeSource(Observer<? super T> observer);

  // Subscribes to the source without emitting the initial value first.
  private final class UpstreamObservable
    extends Observable<T>
  {
    UpstreamObservable() {}

    @Override
    protected void subscribeActual(Observer<? super T> observer)
    {
      InitialValueObservable.this.subscribeSource(observer);
    }
  }
}
