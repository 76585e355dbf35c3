/*
 * Immutable pair of an address and a time value, compared by both fields, so equal addresses with
 * different times count as different parameters.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery;

import com.cylador.foodproapp.syvavia.data.common.Address;

import kotlin.jvm.internal.Intrinsics;

public final class LoadParameter {
    public final Address address;
    public final long time;

    public LoadParameter(Address address, long time) {
        // Rejects a null address with an exception before storing it.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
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
        if (!Intrinsics.areEqual(this.address, loadParameter.address)) {
            return false;
        }
        return this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Example: a time of 5 and an address hash of 2 give 5 + 2 × 31 = 67.
        return Long.hashCode(this.time) + (this.address.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(address=" + this.address + ", time=" + this.time + ")";
    }
}
