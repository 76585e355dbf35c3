/*
 * Immutable pair of a string id and an int value. equals and hashCode both use the two fields, so
 * instances can serve as set members or map keys. The constructor rejects a null id, which
 * hashCode relies on.
 */
package app.membership2;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDiscount {
    public final String id;
    public final int value;

    public PromotionDiscount(String id, int value) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionDiscount)) {
            return false;
        }
        PromotionDiscount promotionDiscount = (PromotionDiscount) obj;
        if (!Intrinsics.areEqual(this.id, promotionDiscount.id)) {
            return false;
        }
        return this.value == promotionDiscount.value;
    }

    public int hashCode() {
        // Standard 31-multiplier mix: id "A" (hash 65) with value 10 gives 65 * 31 + 10 = 2025.
        return (this.id.hashCode() * 31) + this.value;
    }

    public String toString() {
        return "PromotionDiscount(id=" + this.id + ", value=" + this.value + ")";
    }
}
