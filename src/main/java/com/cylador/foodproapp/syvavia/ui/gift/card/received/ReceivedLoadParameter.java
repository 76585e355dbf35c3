/*
 * Value object pairing a Duration with a request time. GiftCardReceivedLoadHandler starts a load
 * with it, and equality covers both fields.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load input of {@link GiftCardReceivedViewModel}: the duration and a request time.
 *
 * @see ReceivedFilterParameter
 */
public final class ReceivedLoadParameter {
    public final Duration duration;
    public final long time;

    /**
     * Only duration is null-checked; time is a primitive, and any value, including zero, is
     * accepted.
     */
    public ReceivedLoadParameter(long time, Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.duration = duration;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ReceivedLoadParameter)) {
            return false;
        } else {
            ReceivedLoadParameter loadParameter = (ReceivedLoadParameter) obj;
            if (!Intrinsics.areEqual(duration, loadParameter.duration))
                return false;
            // Because time is compared too, two requests for the same duration with different
            // times are unequal.
            return time == loadParameter.time;

        }
    }

    @Override
    public final int hashCode() {
        int result = this.duration.hashCode() * 31;
        // Example: a duration hash of 2 and time 5 give 2 * 31 + 5 = 67, since Long.hashCode of a
        // small non-negative value is the value itself.
        return Long.hashCode(this.time) + result;
    }

    @Override
    public final String toString() {
        return "LoadParameter(duration=" + this.duration + ", time=" + this.time + ")";
    }
}
