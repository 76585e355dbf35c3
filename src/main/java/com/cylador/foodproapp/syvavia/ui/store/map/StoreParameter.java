/*
 * Immutable value that holds the configuration, the delivery configuration and the store load
 * state, with equality and hashing based on all three fields.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

import app.model.Config2;
import delivery.DeliveryConfig;
import app.store.StoreLoad;

public final class StoreParameter {
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final StoreLoad load;

    /**
     * Each argument is checked for null here, so equals, hashCode and toString can use the fields
     * without handling null.
     */
    public StoreParameter(Config2 config2, DeliveryConfig deliveryConfig, StoreLoad storeLoad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config2, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryConfig, "deliveryConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeLoad, "load");
        this.config = config2;
        this.deliveryConfig = deliveryConfig;
        this.load = storeLoad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreParameter)) {
            return false;
        }
        StoreParameter storeParameter = (StoreParameter) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.config, storeParameter.config) && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryConfig, storeParameter.deliveryConfig) && kotlin.jvm.internal.Intrinsics.areEqual(this.load, storeParameter.load)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with 31 as (config*31 + delivery)*31 + load; for example,
        // hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        return this.load.hashCode() + ((this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StoreParameter(config=" + this.config + ", deliveryConfig=" + this.deliveryConfig + ", load=" + this.load + ")";
    }
}
