/*
 * Runs one piece of Realm work for the local repositories as an Observable. On subscription it
 * opens the default Realm, applies the function inside a write transaction, commits, closes the
 * Realm and emits what the function returned. If the function throws, closing the Realm cancels the
 * transaction, so nothing it changed stays, and the exception becomes the Observable's error.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class RealmExecutor {

    /**
     * The context is the caller's; the Realm opened is the default one the application configured.
     */
    public static <T> Observable<T> result(Context context, final Function<Realm, T> function) {
        return Observable.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
            T result;
            try {
                realm.beginTransaction();
                result = function.apply(realm);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
    }
}
