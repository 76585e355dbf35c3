/*
 * Value key pairing an order id with a request time, so two requests for the same id made at
 * different uptimes compare unequal.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

public final class LoadKey {
    public final int id;
    public final long time;

    /** The key of order [id], requested now (SystemClock.uptimeMillis()). */
    public LoadKey(int id) {
        this(android.os.SystemClock.uptimeMillis(), id);
    }

    public LoadKey(long time, int id) {
        this.id = id;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadKey)) {
            return false;
        }
        final LoadKey that = ((LoadKey) other);
        if (this.id != that.id) {
            return false;
        }
        // Both fields must match; an equal id alone is not enough.
        return this.time == that.time;
    }

    @Override
    public final int hashCode() {
        // For example, id 5 and time 1000 give 5*31 + 1000 = 1155.
        int result = Integer.hashCode(this.id) * 31;
        return Long.hashCode(this.time) + result;
    }

    @Override
    public final String toString() {
        return "LoadParameter(id=" + this.id + ", time=" + this.time + ")";
    }
}
