/*
 * An immutable load request made of a Duration and a time. Both fields count toward equality, so
 * two requests for the same duration with different times are unequal.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;

public final class LoadParameter {
    public final Duration duration;
    public final long time;

    public LoadParameter(long time, Duration duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        this.duration = duration;
        this.time = time;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.duration, loadParameter.duration) && this.time == loadParameter.time;
    }

    public final int hashCode() {
        // Computes 31 times the duration hash plus Long.hashCode(time), which XORs the high and
        // low 32 bits of the time.
        return Long.hashCode(this.time) + (this.duration.hashCode() * 31);
    }

    public final String toString() {
        return "LoadParameter(duration=" + this.duration + ", time=" + this.time + ")";
    }
}
