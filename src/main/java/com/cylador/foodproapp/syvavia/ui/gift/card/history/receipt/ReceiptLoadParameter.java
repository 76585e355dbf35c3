/*
 * Immutable value pairing an int id with a long time, equal only to another ReceiptLoadParameter
 * with both fields equal, so it is never equal to the LoadParameter of the id package. Its
 * toString output begins "LoadParameter(". hashCode is 31 × hash(id) + hash(time): id 2 and time 5
 * give 67.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt;

public final class ReceiptLoadParameter {
    public final int id;
    public final long time;

    public ReceiptLoadParameter(long time, int id) {
        this.id = id;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptLoadParameter)) {
            return false;
        }
        ReceiptLoadParameter parameter = (ReceiptLoadParameter) other;
        if (this.id != parameter.id) {
            return false;
        }
        return this.time == parameter.time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(id=" + this.id + ", time=" + this.time + ")";
    }
}
