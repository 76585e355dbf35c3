/*
 * Groups loaded image, filter and store lists with a long time value, with equality, hashing and
 * printing over all four fields.
 */
package app.store;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreLoad {
    public final List images;
    public final List filters;
    public final List stores;
    public final long time;

    /**
     * Keeps the caller's list references as given, so later changes to those lists show in this
     * object and in its hash.
     */
    public StoreLoad(List images, List filters, List stores, long time) {
        this.images = images;
        this.filters = filters;
        this.stores = stores;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreLoad)) return false;

        StoreLoad other2 = (StoreLoad) other;
        if (!Intrinsics.areEqual(this.images, other2.images)) return false;
        if (!Intrinsics.areEqual(this.filters, other2.filters)) return false;
        if (!Intrinsics.areEqual(this.stores, other2.stores)) return false;
        return this.time == other2.time;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each list directly, so a null list throws here even though equals
        // accepts null lists.
        int result = this.images.hashCode();
        result = 31 * result + this.filters.hashCode();
        result = 31 * result + this.stores.hashCode();
        // Long.hashCode folds the high and low halves of time into one int.
        return 31 * result + Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return "StoreLoad(images=" + this.images + ", filters=" + this.filters + ", stores=" + this.stores + ", time=" + this.time + ")";
    }
}
