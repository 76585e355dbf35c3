/*
 * Immutable key describing one load request: a Config2, a DeliveryConfig, an id, an ice value and
 * a time. The constructor rejects a null config or deliveryConfig, so equals, hashCode and
 * toString use those fields directly. All five fields take part in equality, so a request with a
 * different time compares unequal even when everything else matches.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.model.Config2;

import delivery.DeliveryConfig;

public final class LoadParameter {

    public final Config2 config;

    public final DeliveryConfig deliveryConfig;

    public final long time;

    public final int ice;
    public final int id;



    /**
     * Argument order is id, ice, time, which differs from the field declaration order, so callers
     * passing positional ints must follow this signature.
     */
    public LoadParameter(Config2 config, DeliveryConfig deliveryConfig, int id, int ice, long time) {
        // checkNotNullParameter throws a NullPointerException naming the parameter before any
        // field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryConfig, "deliveryConfig");
        this.config = config;
        this.deliveryConfig = deliveryConfig;
        this.id = id;
        this.ice = ice;
        this.time = time;
    }

    /**
     * Accessors exist only for config, deliveryConfig and ice; id and time are read through their
     * public fields.
     */
    public final Config2 getConfig() {
        return this.config;
    }

    public final DeliveryConfig getDeliveryConfig() {
        return this.deliveryConfig;
    }

    public final int getIce() {
        return this.ice;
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.config, loadParameter.config) && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryConfig, loadParameter.deliveryConfig) && this.id == loadParameter.id && this.ice == loadParameter.ice && this.time == loadParameter.time;
    }

    @Override
    public final int hashCode() {
        // Starts from config's hash times 31 plus deliveryConfig's hash and multiplies that by 31.
        // It then folds in id and then ice through helpers.NumberParser with 31, and finally adds
        // Long.hashCode(time).
        return Long.hashCode(this.time) + helpers.NumberParser.f(this.ice, helpers.NumberParser.f(this.id, (this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadParameter(config=");
        sb.append(this.config);
        sb.append(", deliveryConfig=");
        sb.append(this.deliveryConfig);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", ice=");
        sb.append(this.ice);
        sb.append(", time=");
        return sb.append(this.time).append(")").toString();
    }
}
