/*
 * The ints from first to last with a step, as Kotlin's IntProgression: last is the final value the
 * step actually reaches.
 */
package unnamed;

public class IntProgression {
    private final int first;
    private final int last;
    private final int step;

    IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        if (step > 0 && start < endInclusive) {
            this.last = endInclusive - Math.floorMod(Math.floorMod(endInclusive, step) - Math.floorMod(start, step), step);
        } else if (step < 0 && start > endInclusive) {
            this.last = endInclusive + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(endInclusive, -step), -step);
        } else {
            this.last = endInclusive;
        }
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    public int getStep() {
        return step;
    }
}
