/*
 * Bundles the config, menu list, cart state, benefit, delivery info and a time into one immutable
 * value with field-by-field equality, hashing and printing. Two instances are equal only when all
 * six fields match.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import java.util.List;

import helpers.NumberParser;
import app.model.Config2;
import delivery.DeliveryInfo;
import kotlin.jvm.internal.Intrinsics;
import app.order.CartState;

public final class LoadParameter {
    public final Config2 config;
    public final List menus;
    public final CartState membership;
    public final RcpBenefit benefit;
    public final DeliveryInfo deliveryCharge;
    public final long time;

    public LoadParameter(Config2 config, List menus, CartState membership, RcpBenefit benefit, DeliveryInfo deliveryCharge, long time) {
        this.config = config;
        this.menus = menus;
        this.membership = membership;
        this.benefit = benefit;
        this.deliveryCharge = deliveryCharge;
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
        // Each reference field is compared with Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise uses equals; time, a primitive, is compared last with ==.
        if (!Intrinsics.areEqual(this.config, loadParameter.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menus, loadParameter.menus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.membership, loadParameter.membership)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit, loadParameter.benefit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryCharge, loadParameter.deliveryCharge)) {
            return false;
        }
        if (this.time == loadParameter.time) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as (previous + field hash) * 31, then adds
        // Long.hashCode(time), which XORs the high and low 32 bits, so a time of 5 adds 5. Fields
        // other than menus are dereferenced directly, so hashing needs config, membership, benefit
        // and deliveryCharge non-null.
        int hash = NumberParser.hashObject(this.config.hashCode() * 31, this.menus, 31);
        CartState cartState = this.membership;
        int hashCode = (cartState.hashCode() + hash) * 31;
        RcpBenefit rcpBenefit = this.benefit;
        int hashCode2 = (rcpBenefit.hashCode() + hashCode) * 31;
        DeliveryInfo deliveryInfo = this.deliveryCharge;
        long j = this.time;
        return Long.hashCode(j) + ((deliveryInfo.hashCode() + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        Config2 config2 = this.config;
        List list = this.menus;
        CartState cartState = this.membership;
        RcpBenefit rcpBenefit = this.benefit;
        DeliveryInfo deliveryInfo = this.deliveryCharge;
        long j = this.time;
        StringBuilder sb = new StringBuilder();
        sb.append("LoadParameter(config=");
        sb.append(config2);
        sb.append(", menus=");
        sb.append(list);
        sb.append(", membership=");
        sb.append(cartState);
        sb.append(", benefit=");
        sb.append(rcpBenefit);
        sb.append(", deliveryCharge=");
        sb.append(deliveryInfo);
        sb.append(", time=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
