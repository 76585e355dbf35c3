package sorting;

/** A value sorted by its key x (CouponComparator kinds 27, 28). */
public final class SortItem {
    public final Comparable x;

    public SortItem(Comparable x) {
        this.x = x;
    }
}
