/*
 * Immutable key of duration, history type and time, compared by value; PointHistoryLoader takes it
 * as the input that starts a points load.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import app.membership.PointHistoryType;

import kotlin.jvm.internal.Intrinsics;

import java.lang.StringBuilder;

public final class LoadParameter {

    public final Duration duration;
    public final PointHistoryType type;
    public final long time;

    public LoadParameter(Duration duration, PointHistoryType pointHistoryType, long j) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(pointHistoryType, "type");
        this.duration = duration;
        this.type = pointHistoryType;
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) obj;
        // All three fields must match; time is compared as a plain long.
        return Intrinsics.areEqual(this.duration, loadParameter.duration) && Intrinsics.areEqual(this.type, loadParameter.type) && this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Builds (duration hash * 31 + type hash) * 31, then adds the folded time.
        int m = (this.type.hashCode() + this.duration.hashCode() * 31) * 31;
        long j = this.time;
        // Folds the high half of the long into the low half, matching Long.hashCode: time
        // 0x100000002 gives 1 xor 2 = 3.
        return m + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadParameter(duration=");
        sb.append(this.duration);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", time=");
        return sb.append(this.time).append(")").toString();
    }
}
