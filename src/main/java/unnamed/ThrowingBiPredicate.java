/*
 * A two-argument boolean test that, unlike java.util.function.BiPredicate, may throw checked
 * exceptions.
 */
package unnamed;

/**
 * A functional interface (predicate that throws) that is called with 2 values and returns a boolean.
 * <p>
 * Type parameters:
 * T1 – the first value type
 * T2 - the second value type
 */
public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 v1, T2 v2) throws Exception;
}
