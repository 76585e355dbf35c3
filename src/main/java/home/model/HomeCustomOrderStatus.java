/*
 * Home custom card showing an order's status: non-null HomeCustomData, an order id, a mine text
 * and a raw list of makings. It reports the fixed OrderStatus type and a zero count. An ArrayList
 * passed in is kept as it is, while any other List goes through the second constructor and is
 * copied into a new ArrayList first. Equality and hash cover all four fields, with mine and
 * makings compared null-safely.
 */
package home.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomOrderStatus implements HomeCustom {

    public final HomeCustomData data;
    public final int orderId;
    public final String mine;
    /**
     * Raw ArrayList with no fixed element type; equality compares it element by element through
     * the list's equals.
     */
    public final ArrayList makings;

    public HomeCustomOrderStatus(HomeCustomData data, int orderId, String mine, ArrayList makings) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.orderId = orderId;
        this.mine = mine;
        this.makings = makings;
    }

    /** The card from the names of the others' menus in making as a list (HomeViewModel builds them with mapNotNull). */
    public HomeCustomOrderStatus(HomeCustomData data, int orderId, String mine, java.util.List makings) {
        // An ArrayList argument binds to the primary constructor, the more specific overload, and
        // is stored as given; any other List reaches here and is copied, so later changes to the
        // caller's list do not reach this card.
        this(data, orderId, mine, new ArrayList(makings));
    }

    @Override
    public HomeCustomType getType() {
        return HomeCustomType.OrderStatus;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    @Override
    public int count() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomOrderStatus)) return false;

        HomeCustomOrderStatus other = (HomeCustomOrderStatus)obj;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (orderId != other.orderId) return false;
        // mine and makings are compared null-safely, so a null in either is compared here
        // rather than throwing.
        if (!Intrinsics.areEqual(mine, other.mine)) return false;
        if (!Intrinsics.areEqual(makings, other.makings)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        // Folds each field in with the 31 multiplier; a null mine or makings adds zero, consistent
        // with the null-safe equals.
        result = 31 * result + Integer.hashCode(orderId);
        result = 31 * result + (mine == null ? 0 : mine.hashCode());
        result = 31 * result + (makings == null ? 0 : makings.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomOrderStatus(data=" + data + ", orderId=" + orderId + ", mine=" + mine + ", makings=" + makings + ")";
    }
}
