/*
 * Helpers on longs and Kotlin IntRange values: clamping, random picking, stepping and half-open
 * ranges.
 */
package app.binding.adapters;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract class RangeUtils {
    public static long clampToSafeLong(long value) {
        // The bounds are plus or minus (2^62 - 1), so Long.MAX_VALUE clamps to 4611686018427387903
        // and Long.MIN_VALUE to its negation.
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return value > 4611686018427387903L ? 4611686018427387903L : value;
    }

    public static int toIntRange(kotlin.ranges.IntRange intRange) {
        kotlin.random.Random random = kotlin.random.Random.Default;
        try {
            return kotlin.random.RandomKt.nextInt(random, intRange);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static kotlin.ranges.IntProgression stepBy(kotlin.ranges.IntRange intRange, int step) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = Integer.valueOf(step);
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
        }
        int first = intRange.getFirst();
        int last = intRange.getLast();
        // A non-positive source step flips the sign so the result walks the range's way; for 1..10
        // and step 3 the result is 1, 4, 7, 10.
        if (intRange.getStep() <= 0) {
            step = -step;
        }
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public static kotlin.ranges.IntRange rangeUntil(int start, int end) {
        // end is exclusive, so (0, 5) gives 0..4; end at Int.MIN_VALUE returns the empty range
        // because end - 1 would overflow.
        return end <= Integer.MIN_VALUE ? kotlin.ranges.IntRange.Companion.getEMPTY() : new kotlin.ranges.IntRange(start, end - 1);
    }
}
