package sorting;

/** A value sorted by its key x (CouponComparator kinds 27, 28). */
public final class SortGroup {
    public final Comparable x;

    public SortGroup(Comparable x) {
        this.x = x;
    }
}
