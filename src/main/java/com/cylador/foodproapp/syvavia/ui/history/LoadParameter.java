/*
 * Value pairing a time with a Duration, compared field by field. HistoryLoadHandler takes one to
 * start a history load. Equal parameters give equal hashes.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class LoadParameter {
    public final Duration duration;
    public final long time;

    public LoadParameter(long time, Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.time = time;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        if (this.time != loadParameter.time) {
            return false;
        }
        return Intrinsics.areEqual(this.duration, loadParameter.duration);
    }

    public final int hashCode() {
        // 31 times the time's hash plus the duration's hash. This matches equals, which compares
        // exactly these two fields.
        return this.duration.hashCode() + (Long.hashCode(this.time) * 31);
    }

    public final String toString() {
        return "LoadParameter(time=" + this.time + ", duration=" + this.duration + ")";
    }
}
