/*
 * Static argument and null checks that throw IllegalArgumentException or NullPointerException with
 * the given message, plus two shared SimplePool instances of capacity 4 and 5.
 */
package app.util2;

import androidx.core.util.Pools.SimplePool;

public abstract class Preconditions {
    public static final SimplePool smallPool = new SimplePool(4);
    public static final SimplePool largePool = new SimplePool(5);

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        // Uses a fixed default message.
        checkNotNullWithMessage("Argument must not be null", value);
    }

    public static void checkNotNullWithMessage(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
