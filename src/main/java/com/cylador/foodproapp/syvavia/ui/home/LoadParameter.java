/*
 * Bundles three long values and compares them by value, so two instances are equal only when time,
 * homeForceLoaded and membershipForceLoad all match.
 */
package com.cylador.foodproapp.syvavia.ui.home;


public final class LoadParameter {
    public final long time;
    public final long homeForceLoaded;
    public final long membershipForceLoad;

    public LoadParameter(long time, long homeForceLoaded, long membershipForceLoad) {
        this.time = time;
        this.homeForceLoaded = homeForceLoaded;
        this.membershipForceLoad = membershipForceLoad;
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
        if (this.time != loadParameter.time) {
            return false;
        }
        if (this.homeForceLoaded != loadParameter.homeForceLoaded) {
            return false;
        }
        if (this.membershipForceLoad != loadParameter.membershipForceLoad) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.time) * 31;
        // Equivalent to (hash(time) * 31 + hash(homeForceLoaded)) * 31 +
        // hash(membershipForceLoad); with 1, 2 and 3 that is (31 + 2) * 31 + 3 = 1026.
        return Long.hashCode(this.membershipForceLoad) + (hashCode + Long.hashCode(this.homeForceLoaded)) * 31;
    }

    @Override
    public final String toString() {
        return "LoadParameter(time=" + this.time + ", homeForceLoaded=" + this.homeForceLoaded + ", membershipForceLoad=" + this.membershipForceLoad + ")";
    }
}
