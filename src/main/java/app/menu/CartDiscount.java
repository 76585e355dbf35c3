/*
 * Holds a cart discount as a numeric id, a name and the list of its discounts, and compares,
 * hashes and prints by all three. The list is compared by its own equals, so the same discounts in
 * another order make a different value.
 */
package app.menu;

import app.membership2.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartDiscount {
    public final long id;

    public final String name;

    public final List discounts;

    /**
     * name and discounts must be non-null, or the check throws before any field is set; the list
     * is stored as passed.
     */
    public CartDiscount(long id, String name, List discounts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(discounts, "discounts");
        this.id = id;
        this.name = name;
        this.discounts = discounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartDiscount)) {
            return false;
        }
        CartDiscount cartDiscount = (CartDiscount) obj;
        if (this.id != cartDiscount.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cartDiscount.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discounts, cartDiscount.discounts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.discounts.hashCode() + HashHelper.combineString(this.name, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CartDiscount(id=" + this.id + ", name=" + this.name + ", discounts=" + this.discounts + ")";
    }
}
