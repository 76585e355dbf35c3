package recycler;

/** An item kept in its place in a list: CouponComparator kind 13 sorts by order. */
public class SortableItem {
    public final int order;

    public SortableItem(int order) {
        this.order = order;
    }
}
