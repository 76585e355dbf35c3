/*
 * Pairs the app config with a membership time as one value; equals and hashCode use both.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import app.model.Config2;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipLoadParameter {
    public final Config2 config;
    public final long membershipTime;

    public MembershipLoadParameter(Config2 config2, long membershipTime) {
        // Only config is checked; membershipTime is a primitive long.
        Intrinsics.checkNotNullParameter(config2, "config");
        this.config = config2;
        this.membershipTime = membershipTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipLoadParameter)) {
            return false;
        }
        MembershipLoadParameter membershipLoadParameter = (MembershipLoadParameter) obj;
        return Intrinsics.areEqual(this.config, membershipLoadParameter.config) && this.membershipTime == membershipLoadParameter.membershipTime;
    }

    /**
     * A config hash of 2 and a membershipTime of 5 give Long.hashCode(5) + 2*31 = 5 + 62 = 67.
     */
    public final int hashCode() {
        return Long.hashCode(this.membershipTime) + (this.config.hashCode() * 31);
    }

    public final String toString() {
        return "MembershipLoadParameter(config=" + this.config + ", membershipTime=" + this.membershipTime + ")";
    }
}
