/*
 * Bundles the app config, the delivery config, a data list, a MembershipParameter, a paying flag
 * and a load time into one value whose equals and hashCode cover all six fields.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import app.model.Config2;
import delivery.DeliveryConfig;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.NumberParser;

public final class LoadParameter {
    public final Config2 config;
    public final DeliveryConfig deliveryConfig;
    public final List datas;
    public final MembershipParameter membershipParameter;
    public final boolean paying;
    /**
     * equals compares this with ==, so the same content with a different time makes a distinct
     * value.
     */
    public final long loadTime;

    public LoadParameter(Config2 config2, DeliveryConfig deliveryConfig, List datas, MembershipParameter membershipParameter, boolean paying, long loadTime) {
        // The four reference fields are null-checked here. datas is stored as the given list
        // without a copy, so later changes to that list show through this value.
        Intrinsics.checkNotNullParameter(config2, "config");
        Intrinsics.checkNotNullParameter(deliveryConfig, "deliveryConfig");
        Intrinsics.checkNotNullParameter(datas, "datas");
        Intrinsics.checkNotNullParameter(membershipParameter, "membershipParameter");
        this.config = config2;
        this.deliveryConfig = deliveryConfig;
        this.datas = datas;
        this.membershipParameter = membershipParameter;
        this.paying = paying;
        this.loadTime = loadTime;
    }

    public final Config2 getConfig() {
        return this.config;
    }

    public final List getDatas() {
        return this.datas;
    }

    public final MembershipParameter getMembershipParameter() {
        return this.membershipParameter;
    }

    public final boolean getPaying() {
        return this.paying;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParameter)) {
            return false;
        }
        // datas and membershipParameter compare through their own equals; for a List that means
        // the same elements in the same order.
        LoadParameter loadParameter = (LoadParameter) obj;
        return Intrinsics.areEqual(this.config, loadParameter.config) && Intrinsics.areEqual(this.deliveryConfig, loadParameter.deliveryConfig) && Intrinsics.areEqual(this.datas, loadParameter.datas) && Intrinsics.areEqual(this.membershipParameter, loadParameter.membershipParameter) && this.paying == loadParameter.paying && this.loadTime == loadParameter.loadTime;
    }

    /**
     * Draws on the same six fields as equals, folding them through NumberParser helpers and adding
     * Long.hashCode(loadTime) last.
     */
    public final int hashCode() {
        return Long.hashCode(this.loadTime) + NumberParser.hashBoolean((this.membershipParameter.hashCode() + NumberParser.hashObject((this.deliveryConfig.hashCode() + (this.config.hashCode() * 31)) * 31, this.datas, 31)) * 31, 31, this.paying);
    }

    /**
     * Prints all six fields in declared order, ending for example in paying=true, loadTime=5).
     */
    public final String toString() {
        Config2 config2 = this.config;
        DeliveryConfig deliveryConfig = this.deliveryConfig;
        List list = this.datas;
        MembershipParameter membershipParameter = this.membershipParameter;
        boolean paying = this.paying;
        long loadTime = this.loadTime;
        StringBuilder sb = new StringBuilder("LoadParameter(config=");
        sb.append(config2);
        sb.append(", deliveryConfig=");
        sb.append(deliveryConfig);
        sb.append(", datas=");
        sb.append(list);
        sb.append(", membershipParameter=");
        sb.append(membershipParameter);
        sb.append(", paying=");
        sb.append(paying);
        sb.append(", loadTime=");
        sb.append(loadTime);
        sb.append(")");
        return sb.toString();
    }
}
