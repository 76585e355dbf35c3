package comparisons;

/** Null-safe comparison of two comparable values (nulls first), as the catch-all comparators call it. */
public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
