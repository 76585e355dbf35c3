/*
 * Holds one store's answered wait counts, status code and extra text, plus a message the caller
 * can set later. isValid decides whether the answer is usable, and isOpen and isDisplayed both
 * return its result. getState and getStoreId expose status and fcode.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class StoreStatus {
    public final int fcode;
    public final int labelWaitCount;
    public final int makeWaitCount;
    public final int status;
    public final String etc;
    /**
     * The only mutable field, starting empty. equals and hashCode leave it out, so setMessage
     * never changes equality or a hash.
     */
    public String message;
    public final boolean labelWaitAvailable;

    /**
     * These defaults always fail isValid, because fcode 0 is not positive and both counts are -1.
     */
    public StoreStatus() {
        this("", 0, -1, -1, 0);
    }

    public StoreStatus(String etc, int fcode, int labelWaitCount, int makeWaitCount, int status) {
        this.fcode = fcode;
        this.labelWaitCount = labelWaitCount;
        this.makeWaitCount = makeWaitCount;
        this.status = status;
        this.etc = etc;
        this.message = "";
        // Derived once from labelWaitCount. Only the exact value 1000 makes it false, so -1 still
        // counts as available.
        this.labelWaitAvailable = labelWaitCount != 1000;
    }

    /**
     * Needs a positive fcode, at least one count at zero or above, and an empty etc. For example,
     * fcode 12 with counts -1 and 3 and etc "" passes, while the same values with etc "x" fail.
     */
    public final boolean isValid() {
        return this.fcode > 0 
            && (this.labelWaitCount >= 0 || this.makeWaitCount >= 0) 
            && this.etc.length() == 0;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * labelWaitAvailable is not compared, since it is derived from labelWaitCount, which is
     * compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreStatus)) return false;

        StoreStatus other2 = (StoreStatus) other;
        if (this.fcode != other2.fcode) return false;
        if (this.labelWaitCount != other2.labelWaitCount) return false;
        if (this.makeWaitCount != other2.makeWaitCount) return false;
        if (this.status != other2.status) return false;
        if (!Intrinsics.areEqual(this.etc, other2.etc)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.fcode);
        hash = hash * 31 + this.labelWaitCount;
        hash = hash * 31 + this.makeWaitCount;
        hash = hash * 31 + this.status;
        hash = hash * 31 + this.etc.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoreStatus(fcode=");
        sb.append(this.fcode);
        sb.append(", labelWaitCount=");
        sb.append(this.labelWaitCount);
        sb.append(", makeWaitCount=");
        sb.append(this.makeWaitCount);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", etc=");
        sb.append(this.etc);
        sb.append(")");

        return sb.toString();
    }

    // As the order detail reads the store's state.

    /** The store answered with its state: {@link #isValid()}. */
    public final boolean isOpen() {
        return isValid();
    }

    /** Whether the order state include (HistoryDetailBinding3) shows the store's status: the store answered, {@link #isValid()}. */
    public final boolean isDisplayed() {
        return isValid();
    }

    public final int getState() {
        return this.status;
    }

    public final int getStoreId() {
        return this.fcode;
    }
}
