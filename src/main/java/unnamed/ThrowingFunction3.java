/*
 * Function of three arguments whose apply may throw a checked exception.
 */
package unnamed;

public interface ThrowingFunction3<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
