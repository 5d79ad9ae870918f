/*
 * Generic six-parameter function whose apply may throw a checked exception.
 */
package unnamed;

public interface SixArgFunction<T1, T2, T3, T4, T5, T6, R> extends io.reactivex.functions.Function6<T1, T2, T3, T4, T5, T6, R> {
    R apply(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6) throws Exception;
}
