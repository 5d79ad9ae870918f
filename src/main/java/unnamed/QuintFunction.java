/*
 * Function type that takes five arguments, returns a result, and may throw checked exceptions.
 */
package unnamed;

@FunctionalInterface
public interface QuintFunction<T1, T2, T3, T4, T5, R> extends io.reactivex.functions.Function5<T1, T2, T3, T4, T5, R> {

    /**
     * Applies this function to the given arguments.
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Exception;

}
