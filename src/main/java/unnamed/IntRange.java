/*
 * The ints from start to endInclusive, step 1, as Kotlin's IntRange.
 */
package unnamed;

public final class IntRange extends IntProgression {
    IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
