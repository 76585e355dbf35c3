package app.binding.adapters;

import java.util.NoSuchElementException;
import oj.Intrinsics;

public abstract class RangeUtils {
    /**
     * 4611686018427387903 is 2^62 − 1. Clamping to ±(2^62 − 1) means adding two clamped values
     * never overflows a long.
     */
    public static long clampToSafeLong(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return value > 4611686018427387903L ? 4611686018427387903L : value;
    }

    public static int toIntRange(tj.g_2 intRange) {
        rj.a_2 random = rj.d_2.a;
        try {
            return e8_2.a(intRange);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is reported as NoSuchElementException, with its message
            // kept.
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static tj.e_2 stepBy(tj.g_2 intRange, int step) {
        Intrinsics.f("<this>", intRange);
        boolean positive = step > 0;
        Integer boxedStep = Integer.valueOf(step);
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
        }
        int first = intRange.a;
        int last = intRange.b;
        // The sign comes from the range: a non-positive c flips the step, so a step of 2 becomes
        // -2.
        if (intRange.c <= 0) {
            step = -step;
        }
        return new tj.e_2(first, last, step);
    }

    public static tj.g_2 rangeUntil(int start, int end) {
        // End is exclusive, so rangeUntil(0, 5) covers 0 to 4. An end at Integer.MIN_VALUE takes
        // tj.g_2.d, because end - 1 would overflow.
        return end <= Integer.MIN_VALUE ? tj.g_2.d : new tj.g_2(start, end - 1, 1);
    }
}
