/*
 * Bundles a config, a delivery config and a store load into one immutable value. The constructor
 * rejects null for each part. Equality and hash compare all three fields, so two instances built
 * from equal parts behave as the same map key or set entry.
 */
package com.cylador.foodproapp.syvavia.ui.store.search;

import app.model.Config2;

import delivery.DeliveryConfig;

import app.store.StoreLoad;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSearchParameter {
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final StoreLoad storeLoad;

    public StoreSearchParameter(Config2 config2, DeliveryConfig deliveryConfig2, StoreLoad storeLoad2) {
        // Each check throws at once on null, which is why equals and hashCode can call methods on
        // the fields with no null guards.
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(deliveryConfig2, "deliveryConfig");
        Intrinsics.checkNotNullParameter(storeLoad2, "storeLoad");
        this.config = config2;
        this.deliveryConfig = deliveryConfig2;
        this.storeLoad = storeLoad2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreSearchParameter)) {
            return false;
        }
        StoreSearchParameter storeSearchParameter = (StoreSearchParameter) obj;
        if (!Intrinsics.areEqual(this.config, storeSearchParameter.config) || !Intrinsics.areEqual(this.deliveryConfig, storeSearchParameter.deliveryConfig) || !Intrinsics.areEqual(this.storeLoad, storeSearchParameter.storeLoad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hashes fold as (config·31 + deliveryConfig)·31 + storeLoad with silent int overflow;
        // for part hashes 1, 2 and 3 the result is (1·31 + 2)·31 + 3 = 1026.
        return this.storeLoad.hashCode() + ((this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(config=" + this.config + ", deliveryConfig=" + this.deliveryConfig + ", storeLoad=" + this.storeLoad + ")";
    }
}
