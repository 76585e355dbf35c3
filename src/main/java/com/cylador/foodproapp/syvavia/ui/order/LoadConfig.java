/*
 * Holds the app config, the delivery config and a paying flag as one value whose equals and
 * hashCode cover all three.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import strings.StringBuild;
import app.model.Config2;
import delivery.DeliveryConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LoadConfig {
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final boolean paying;

    public LoadConfig(Config2 config, DeliveryConfig deliveryConfig, boolean paying) {
        // Both configs must be non-null, or construction throws with the given name; paying is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(deliveryConfig, "deliveryConfig");
        this.config = config;
        this.deliveryConfig = deliveryConfig;
        this.paying = paying;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadConfig)) {
            return false;
        }
        LoadConfig loadConfig = (LoadConfig) obj;
        return Intrinsics.areEqual(this.config, loadConfig.config) && Intrinsics.areEqual(this.deliveryConfig, loadConfig.deliveryConfig) && this.paying == loadConfig.paying;
    }

    /**
     * Folds the fields with a factor of 31: a config hash of 1, a delivery config hash of 2 and
     * paying true give (2 + 1*31)*31 + 1231 = 2254.
     */
    public final int hashCode() {
        int hashCode = (this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31;
        return hashCode + Boolean.hashCode(this.paying);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadConfig(config=");
        sb.append(this.config);
        sb.append(", deliveryConfig=");
        sb.append(this.deliveryConfig);
        sb.append(", paying=");
        return StringBuild.appendAndBuild(sb, this.paying, ")");
    }
}
