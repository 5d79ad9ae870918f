/*
 * LiveData for one-shot events from a view model to its screen (show a dialog, open a page...):
 * each observer gets a value once, when it is set; a value that no observer has taken yet waits for
 * the first observer that subscribes, and a later one does not get it. call() raises an event that
 * carries no value.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveEvent<T> extends MutableLiveData<T> {
    private final List<Once> observers = new CopyOnWriteArrayList<>();
    private boolean waiting;

    private final class Once implements Observer<T> {
        final Observer<? super T> observer;
        boolean pending;

        Once(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            if (pending) {
                pending = false;
                waiting = false;
                observer.onChanged(t);
            }
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Once once = new Once(observer);
        once.pending = waiting;
        observers.add(once);
        super.observe(owner, once);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        for (Once once : observers) {
            if (once == observer || once.observer == observer) {
                observers.remove(once);
                super.removeObserver(once);
                return;
            }
        }
        super.removeObserver(observer);
    }

    @Override
    public void setValue(T value) {
        waiting = true;
        for (Once once : observers) {
            once.pending = true;
        }
        super.setValue(value);
    }

    public void call() {
        setValue(null);
    }
}
