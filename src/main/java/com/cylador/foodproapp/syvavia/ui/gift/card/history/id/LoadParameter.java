/*
 * Immutable value pairing an int id with a long time, equal only to another LoadParameter with
 * both fields equal. The constructor takes time first but toString prints id first. hashCode is 31
 * × hash(id) + hash(time), so id 2 and time 5 give 62 + 5 = 67.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

public final class LoadParameter {
    public final int id;
    public final long time;

    public LoadParameter(long time, int id) {
        this.id = id;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadParameter)) {
            return false;
        }
        LoadParameter parameter = (LoadParameter) other;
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
