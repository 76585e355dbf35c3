/*
 * Holds what a load produced: the two configs, a Store, a menu list, a CartState kept as
 * membership and a DeliveryInfo kept as deliveryCharge. All six fields must be non-null and all
 * take part in equals and hashCode. Every field except store has a getter.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import app.model.Config2;
import delivery.DeliveryConfig;
import delivery.DeliveryInfo;
import java.util.List;
import app.order.CartState;
import kotlin.jvm.internal.Intrinsics;
import app.store.Store;
import helpers.NumberParser;

public final class LoadResult {
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final Store store;
    /**
     * Declared as a list of Menu, while the constructor takes a raw List, so element types are not
     * checked on the way in.
     */
    public final List<app.menu.Menu> menus;
    public final CartState membership;
    public final DeliveryInfo deliveryCharge;

    public LoadResult(Config2 config, DeliveryConfig deliveryConfig2, Store store, List menus, CartState cartState, DeliveryInfo deliveryInfo) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(deliveryConfig2, "deliveryConfig");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(menus, "menus");
        // Each check reports the field name, so a null CartState is reported as membership and a
        // null DeliveryInfo as deliveryCharge.
        Intrinsics.checkNotNullParameter(cartState, "membership");
        Intrinsics.checkNotNullParameter(deliveryInfo, "deliveryCharge");
        this.config = config;
        this.deliveryConfig = deliveryConfig2;
        this.store = store;
        this.menus = menus;
        this.membership = cartState;
        this.deliveryCharge = deliveryInfo;
    }

    public final Config2 getConfig() {
        return this.config;
    }

    public final DeliveryInfo getDeliveryCharge() {
        return this.deliveryCharge;
    }

    public final DeliveryConfig getDeliveryConfig() {
        return this.deliveryConfig;
    }

    public final CartState getMembership() {
        return this.membership;
    }

    public final List getMenus() {
        return this.menus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadResult)) {
            return false;
        }
        // Every field compares through areEqual, so two results match only if menus holds equal
        // menus in the same order.
        LoadResult loadResult = (LoadResult) obj;
        return Intrinsics.areEqual(this.config, loadResult.config) && Intrinsics.areEqual(this.deliveryConfig, loadResult.deliveryConfig) && Intrinsics.areEqual(this.store, loadResult.store) && Intrinsics.areEqual(this.menus, loadResult.menus) && Intrinsics.areEqual(this.membership, loadResult.membership) && Intrinsics.areEqual(this.deliveryCharge, loadResult.deliveryCharge);
    }

    /**
     * Starts from config, folds deliveryConfig, store, menus and membership with a factor of 31,
     * then adds deliveryCharge's hash unmultiplied.
     */
    public final int hashCode() {
        return this.deliveryCharge.hashCode() + ((this.membership.hashCode() + NumberParser.hashObject((this.store.hashCode() + ((this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31)) * 31, this.menus, 31)) * 31);
    }

    public final String toString() {
        return "LoadResult(config=" + this.config + ", deliveryConfig=" + this.deliveryConfig + ", store=" + this.store + ", menus=" + this.menus + ", membership=" + this.membership + ", deliveryCharge=" + this.deliveryCharge + ")";
    }
}
