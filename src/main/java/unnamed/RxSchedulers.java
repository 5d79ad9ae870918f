/*
 * Thread switching for the app's Rx chains: requests run on an io thread and their results come
 * back on the main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs source on an io thread and hands what it emits to observer on the main thread. */
    public static <T> void rxJavaHelper(ObservableOnSubscribe<T> source, Observer<T> observer) {
        Observable.create(source).compose(RxSchedulers.<T>schedulersTransformer()).subscribe(observer);
    }
}
