package home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The member's simple orders section, in the order the member keeps them.
 */
public final class HomeViewSimpleOrder implements HomeView {

    public final List orders;

    public HomeViewSimpleOrder(List orders) {
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.orders = orders;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeViewSimpleOrder && Intrinsics.areEqual(orders, ((HomeViewSimpleOrder) obj).orders));
    }

    @Override
    public int hashCode() {
        return orders.hashCode();
    }

    @Override
    public String toString() {
        return "HomeViewSimpleOrder(orders=" + orders + ")";
    }

    @Override
    public BenefitPair type() {
        return BenefitPair.SimpleOrder;
    }
}
