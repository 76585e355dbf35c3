package collections;

/** Collection checks under the name the membership badges call (kotlin.collections.CollectionsKt). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Throws for a count that passed Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** A list of the one element [element] (kotlin.collections.CollectionsKt.listOf), as UiSuspendAction case 24 names it. */
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
