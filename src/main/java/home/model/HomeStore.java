/*
 * Immutable home store entry: a store code, a StoreEntire, a status number and its display name,
 * with value equality over all four.
 */
package home.model;

import app.store.StoreEntire;

import kotlin.jvm.internal.Intrinsics;

public final class HomeStore {
    public final int fcode;

    public final StoreEntire store;

    public final int status;

    public final String statusName;

    public HomeStore(int fcode, StoreEntire store, int status, String statusName) {
        // No argument is null-checked; equals compares store and statusName null-safely.
        this.fcode = fcode;
        this.store = store;
        this.status = status;
        this.statusName = statusName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeStore)) return false;
        HomeStore other = (HomeStore)obj;
        if (fcode != other.fcode) return false;
        if (!Intrinsics.areEqual(store, other.store)) return false;
        if (status != other.status) return false;
        if (!Intrinsics.areEqual(statusName, other.statusName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(fcode);
        // Folds fcode, store, status and statusName in that order with the 31 multiplier, the same
        // fields equals compares.
        result = 31 * result + store.hashCode();
        result = 31 * result + Integer.hashCode(status);
        result = 31 * result + statusName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HomeStore(fcode=" + fcode + ", store=" + store + ", status=" + status + ", statusName=" + statusName + ")";
    }
}
