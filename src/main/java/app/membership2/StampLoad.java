/*
 * Pairs an int max with a non-null list of Coupon2 logs. Equality and hashing delegate to the
 * list, so two loads are equal when max matches and each Coupon2 is equal in the same order.
 */
package app.membership2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class StampLoad {
    public final int max;
    public final List<Coupon2> stamps;

    public StampLoad(int max, List<Coupon2> stamps) {
        Intrinsics.checkNotNullParameter(stamps, "stamps");
        this.max = max;
        this.stamps = stamps;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampLoad)) {
            return false;
        }
        StampLoad STamp = (StampLoad) obj;
        if (this.max != STamp.max) {
            return false;
        }
        return Intrinsics.areEqual(this.stamps, STamp.stamps);
    }

    public int hashCode() {
        return (Integer.hashCode(this.max) * 31) + this.stamps.hashCode();
    }

    public String toString() {
        return "StampLoad(max=" + this.max + ", stamps=" + this.stamps + ")";
    }
}
