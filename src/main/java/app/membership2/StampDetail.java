/*
 * Immutable pair of an insert-date string and an etc text; neither is null-checked, so either may
 * be null. Coupon2 keeps a list of these in details and compares that list in its own equals and
 * hashCode, which therefore depend on the methods here.
 */
package app.membership2;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode both use dateInsert and etc. hashCode treats a null value of either as zero.
 */
public final class StampDetail {
    public final String dateInsert;
    public final String etc;

    public StampDetail(String dateInsert, String etc) {
        this.dateInsert = dateInsert;
        this.etc = etc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampDetail)) {
            return false;
        }
        StampDetail fitemDetail = (StampDetail) obj;
        if (!Intrinsics.areEqual(this.dateInsert, fitemDetail.dateInsert)) {
            return false;
        }
        // areEqual treats two nulls as equal, matching the zero hash given to null fields.
        return Intrinsics.areEqual(this.etc, fitemDetail.etc);
    }

    public int hashCode() {
        return ((this.dateInsert == null ? 0 : this.dateInsert.hashCode()) * 31) + (this.etc == null ? 0 : this.etc.hashCode());
    }

    public String toString() {
        return "StampDetail(dateInsert=" + this.dateInsert + ", etc=" + this.etc + ")";
    }
}
