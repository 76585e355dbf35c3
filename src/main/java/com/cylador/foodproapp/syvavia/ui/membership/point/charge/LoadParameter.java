/*
 * Pairs a point summary with a time as an immutable key with value equality. PointChargeLoadLambda
 * builds one for each summary and time it receives.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import kotlin.jvm.internal.Intrinsics;

import app.membership2.PointSummary;

public final class LoadParameter {
    public final PointSummary point;
    public final long time;

    public LoadParameter(PointSummary pointSummary, long time) {
        // Rejects a null summary at construction, so equals, hashCode and toString can use point
        // without null checks.
        Intrinsics.checkNotNullParameter(pointSummary, "point");
        this.point = pointSummary;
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
        LoadParameter loadParameter = (LoadParameter) obj;
        return Intrinsics.areEqual(this.point, loadParameter.point) && this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Hashes as 31 times the summary hash plus the time hash. Two keys with the same summary
        // but different times therefore usually hash apart.
        return Long.hashCode(this.time) + (this.point.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("LoadParameter(point=").append(this.point).append(", time=").append(this.time).append(')').toString();
    }
}
