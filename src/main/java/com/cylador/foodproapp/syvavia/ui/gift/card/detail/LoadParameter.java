/*
 * Immutable value pairing a detail id with a time; equals and hashCode use both fields, so two
 * requests for the same id with different times are unequal.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

public final class LoadParameter {
    public final int detailId;
    public final long time;

    public LoadParameter(long time, int i) {
        this.detailId = i;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        return this.detailId == loadParameter.detailId && this.time == loadParameter.time;
    }

    public final int hashCode() {
        // Example: detailId 2 and time 5 give 31 * 2 + 5 = 67.
        return Long.hashCode(this.time) + (Integer.hashCode(this.detailId) * 31);
    }

    public final String toString() {
        return "LoadParameter(detailId=" + this.detailId + ", time=" + this.time + ")";
    }
}
