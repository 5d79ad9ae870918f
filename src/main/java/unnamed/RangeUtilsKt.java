/*
 * Static-only facade that passes each integer range call straight to the matching RangeFunctions
 * method, with no checks or changes of its own. The private constructor keeps it from being
 * created.
 */
package unnamed;

public final class RangeUtilsKt extends RangeFunctions {
    private RangeUtilsKt() {
    }

    /**
     * The receiver comes first, named in the $this$ form, then the bound, and all of it is passed
     * on unchanged.
     */
    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
        return RangeFunctions.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
        return RangeFunctions.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        return RangeFunctions.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static IntProgression downTo(int $this$downTo, int to) {
        return RangeFunctions.downTo($this$downTo, to);
    }

    public static IntProgression step(IntProgression $this$step, int step) {
        return RangeFunctions.step($this$step, step);
    }

    public static IntRange until(int $this$until, int to) {
        return RangeFunctions.until($this$until, to);
    }
}
