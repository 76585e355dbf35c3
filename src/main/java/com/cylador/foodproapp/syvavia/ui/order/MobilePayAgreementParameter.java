/*
 * Holds a PayType and three flags, finance, collect and provide, as one value compared field by
 * field.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import model.PayType;
import helpers.NumberParser;

public final class MobilePayAgreementParameter {
    public final PayType mobile;
    public final boolean finance;
    public final boolean collect;
    public final boolean provide;

    /**
     * No field is null-checked here, but hashCode calls mobile.hashCode(), so mobile must be
     * non-null before the value is hashed.
     */
    public MobilePayAgreementParameter(PayType payType, boolean finance, boolean collect, boolean provide) {
        this.mobile = payType;
        this.finance = finance;
        this.collect = collect;
        this.provide = provide;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilePayAgreementParameter)) {
            return false;
        }
        // mobile compares by reference and the three flags by value; all four must match.
        MobilePayAgreementParameter mobilePayAgreementParameter = (MobilePayAgreementParameter) obj;
        return this.mobile == mobilePayAgreementParameter.mobile && this.finance == mobilePayAgreementParameter.finance && this.collect == mobilePayAgreementParameter.collect && this.provide == mobilePayAgreementParameter.provide;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.provide) + NumberParser.hashBoolean(NumberParser.hashBoolean(this.mobile.hashCode() * 31, 31, this.finance), 31, this.collect);
    }

    public final String toString() {
        return "MobilePayAgreementParameter(mobile=" + this.mobile + ", finance=" + this.finance + ", collect=" + this.collect + ", provide=" + this.provide + ")";
    }
}
