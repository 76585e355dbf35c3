/*
 * Holds a ChannelType, a mobiles list, a gift certificate flag and a CreditCard as one value
 * compared field by field.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import types.ChannelType;
import helpers.NumberParser;

public final class MobilePayParameter {
    public final ChannelType delivery;
    public final List mobiles;
    public final boolean giftCert;
    public final CreditCard creditCard;

    /**
     * Nothing is null-checked here. hashCode calls hashCode on delivery and creditCard, so those
     * two must be non-null once the value is hashed; equals copes with nulls through == and
     * areEqual.
     */
    public MobilePayParameter(ChannelType channelType, List mobiles, boolean giftCert, CreditCard creditCard) {
        this.delivery = channelType;
        this.mobiles = mobiles;
        this.giftCert = giftCert;
        this.creditCard = creditCard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilePayParameter)) {
            return false;
        }
        // delivery compares by reference, mobiles and creditCard through their equals, and
        // giftCert by value.
        MobilePayParameter mobilePayParameter = (MobilePayParameter) obj;
        return this.delivery == mobilePayParameter.delivery && Intrinsics.areEqual(this.mobiles, mobilePayParameter.mobiles) && this.giftCert == mobilePayParameter.giftCert && Intrinsics.areEqual(this.creditCard, mobilePayParameter.creditCard);
    }

    public final int hashCode() {
        return this.creditCard.hashCode() + NumberParser.hashBoolean(NumberParser.hashObject(this.delivery.hashCode() * 31, this.mobiles, 31), 31, this.giftCert);
    }

    public final String toString() {
        return "MobilePayParameter(delivery=" + this.delivery + ", mobiles=" + this.mobiles + ", giftCert=" + this.giftCert + ", creditCard=" + this.creditCard + ")";
    }
}
