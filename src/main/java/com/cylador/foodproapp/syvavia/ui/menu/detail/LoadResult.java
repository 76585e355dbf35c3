/*
 * Immutable result of a menu-detail load: the configuration, the delivery configuration, the
 * MenuItem, an ice value, and the options, like-options, packages and recommends lists. The
 * constructor only rejects null config, deliveryConfig and options; the other reference fields are
 * stored as passed. Equality and hashing cover all eight fields.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.model.Config2;

import delivery.DeliveryConfig;

import java.util.List;

import app.menu.MenuItem;

public final class LoadResult {
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final MenuItem item;
    public final int ice;
    public final List options;
    /**
     * Declared as Object although the constructor only accepts a List, so readers must cast before
     * using list operations. The same holds for recommends.
     */
    public final Object likeOptions;
    public final List packages;
    public final Object recommends;

    /**
     * item, likeOptions, packages and recommends are not null-checked. equals and hashCode call
     * methods on them directly, so they must be non-null before either method is used.
     */
    public LoadResult(Config2 config, DeliveryConfig deliveryConfig, MenuItem item, int ice, List options, List likeOptions, List packages, List recommends) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryConfig, "deliveryConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        this.config = config;
        this.deliveryConfig = deliveryConfig;
        this.item = item;
        this.ice = ice;
        this.options = options;
        this.likeOptions = likeOptions;
        this.packages = packages;
        this.recommends = recommends;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once. Another LoadResult is compared field by
        // field: config, deliveryConfig and options through the null-safe areEqual, and the
        // remaining fields through their own equals.
        if (this != obj) {
            if (obj instanceof LoadResult) {
                LoadResult loadResult = (LoadResult) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.config, loadResult.config) && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryConfig, loadResult.deliveryConfig) && this.item.equals(loadResult.item) && this.ice == loadResult.ice && kotlin.jvm.internal.Intrinsics.areEqual(this.options, loadResult.options) && this.likeOptions.equals(loadResult.likeOptions) && this.packages.equals(loadResult.packages) && this.recommends.equals(loadResult.recommends)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from config times 31 plus deliveryConfig, then takes in item, then ice
        // and options through helpers.NumberParser. It then takes in likeOptions and packages, and
        // adds recommends' hash last.
        return this.recommends.hashCode() + helpers.NumberParser.hashObject((this.likeOptions.hashCode() + helpers.NumberParser.hashObject(helpers.NumberParser.f(this.ice, (this.item.hashCode() + ((this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31)) * 31, 31), this.options, 31)) * 31, this.packages, 31);
    }

    @Override
    public final String toString() {
        return "LoadResult(config=" + this.config + ", deliveryConfig=" + this.deliveryConfig + ", item=" + this.item + ", ice=" + this.ice + ", options=" + this.options + ", likeOptions=" + this.likeOptions + ", packages=" + this.packages + ", recommends=" + this.recommends + ")";
    }
}
