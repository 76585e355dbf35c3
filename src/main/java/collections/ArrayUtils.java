package collections;

/** Collection checks under the name the membership badges call (kotlin.collections.CollectionsKt). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Throws for a count that passed Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
