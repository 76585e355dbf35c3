/*
 * Limits an int to min..max: clamp(15, 0, 10) gives 10, clamp(-3, 0, 10) gives 0.
 */
package app.core2;

public abstract class RangeClamper {
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
