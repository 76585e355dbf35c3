package collections;

import java.util.Comparator;
import java.util.List;

/** Collection helpers under the name the coupon lists call (kotlin.collections.CollectionsKt). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The elements of [iterable] sorted by [comparator] (stable), as a new list. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The elements of [iterable] sorted by [comparator] (stable), as UiSuspendAction's cases name it ([sortedWith]). */
    public static <T> List<T> sortedBy(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return sortedWith(iterable, comparator);
    }

    /** The elements of [iterable] without repeats, in their first order (kotlin.collections.CollectionsKt.distinct). */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** Adds every element of [elements] to [collection] (kotlin.collections.CollectionsKt.addAll), as UiSuspendAction case 22 names it. */
    public static <T> boolean addAll(java.util.Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    /** The elements of [collection] followed by those of [elements] (kotlin.collections.CollectionsKt.plus), as UiSuspendAction case 24 names it. */
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
