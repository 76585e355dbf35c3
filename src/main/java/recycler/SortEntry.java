package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list shown in a section (CouponComparator kind 14): entries without a list go last, pinned ones
 * first, then by rank (higher first) and order.
 */
public final class SortEntry {
    public final RecyclerView view;
    public final boolean pinned;
    public final int rank;
    public final int order;

    public SortEntry(RecyclerView view, boolean pinned, int rank, int order) {
        this.view = view;
        this.pinned = pinned;
        this.rank = rank;
        this.order = order;
    }
}
