/*
 * Int range helpers as Kotlin's ranges functions: clamp a value, and build ranges and
 * progressions.
 */
package unnamed;

/**
 * Static int helpers: the coerce methods clamp a value with Math.max and Math.min, and downTo,
 * step and until build IntProgression or IntRange values from their bounds.
 */
public class RangeFunctions {
    RangeFunctions() {
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return Math.max(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return Math.min(value, maximumValue);
    }

    /**
     * Rejects a minimum above the maximum, then clamps: coerceIn(15, 0, 10) takes max(15, 0) = 15,
     * then min(15, 10) = 10.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                    + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        return Math.min(Math.max(value, minimumValue), maximumValue);
    }

    public static IntProgression downTo(int from, int to) {
        return new IntProgression(from, to, -1);
    }

    /**
     * Keeps first and last and takes only the direction of the old step, so a step of 3 on
     * downTo(10, 1) becomes -3.
     */
    public static IntProgression step(IntProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return new IntProgression(progression.getFirst(), progression.getLast(),
                progression.getStep() > 0 ? step : -step);
    }

    public static IntRange until(int from, int to) {
        // At Integer.MIN_VALUE, to - 1 would overflow, so a range with first 1 above last 0 is
        // returned instead; until(0, 5) gives 0..4.
        if (to <= Integer.MIN_VALUE) {
            return new IntRange(1, 0);
        }
        return new IntRange(from, to - 1);
    }
}
