/*
 * Immutable bundle of the inputs for a store list refresh: bookmark ids, store load, delivery
 * config and an update value. DeliveryStateCollector's mode 1 takes it to restart the refresh job.
 * equals and hashCode cover all four fields, so two parameters match only when every field does.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import delivery.DeliveryConfig;

import java.util.List;

import app.store.StoreLoad;

public final class LoadParameter {
    public final List bookmarkIds;
    public final DeliveryConfig deliveryConfig;
    public final StoreLoad storeLoad;
    public final long update;

    /**
     * The argument order is bookmarkIds, storeLoad, deliveryConfig, update, which differs from the
     * field declarations. Any null reference argument throws.
     */
    public LoadParameter(List bookmarkIds, StoreLoad storeLoad, DeliveryConfig deliveryConfig, long update) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookmarkIds, "bookmarkIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeLoad, "storeLoad");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryConfig, "deliveryConfig");
        this.bookmarkIds = bookmarkIds;
        this.storeLoad = storeLoad;
        this.deliveryConfig = deliveryConfig;
        this.update = update;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadParameter)) {
            return false;
        }
        LoadParameter loadParameter = (LoadParameter) other;
        // List equality compares elements in order, so the same bookmark ids in a different order
        // make the parameters unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bookmarkIds, loadParameter.bookmarkIds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.storeLoad, loadParameter.storeLoad)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryConfig, loadParameter.deliveryConfig)) {
            return false;
        }
        // update is compared by value, so a changed value alone makes a new parameter unequal to
        // the old one.
        if (this.update == loadParameter.update) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the four hashes with multiplier 31 in field order, and int overflow wraps. For
        // example, hashes 1, 2 and 3 with update 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return Long.hashCode(this.update) + ((this.deliveryConfig.hashCode() + ((this.storeLoad.hashCode() + (this.bookmarkIds.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Produces text such as LoadParameter(bookmarkIds=[1, 2], storeLoad=...,
        // deliveryConfig=..., update=7), using each field's own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoadParameter(bookmarkIds=");
        stringBuilder.append(this.bookmarkIds);
        stringBuilder.append(", storeLoad=");
        stringBuilder.append(this.storeLoad);
        stringBuilder.append(", deliveryConfig=");
        stringBuilder.append(this.deliveryConfig);
        stringBuilder.append(", update=");
        stringBuilder.append(this.update);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
