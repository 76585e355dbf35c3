/*
 * Value object pairing a time with an fcode, with equals, hashCode and toString all built from
 * these two fields.
 */
package com.cylador.foodproapp.syvavia.ui.order.store;

public final class LoadParameter {
    public final long time;
    public final int fcode;

    public LoadParameter(long time, int fcode) {
        this.fcode = fcode;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter other = (LoadParameter) obj;
        // Both fields must match; fcode is checked first.
        if (this.fcode != other.fcode) {
            return false;
        }
        return this.time == other.time;
    }

    @Override
    public final int hashCode() {
        // For example, time 5 and fcode 2 give 5 + 2 × 31 = 67; fields that compare equal always
        // give equal hashes.
        return Long.hashCode(this.time) + (Integer.hashCode(this.fcode) * 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(fcode=" + this.fcode + ", time=" + this.time + ')';
    }
}
