/*
 * Value key bundling the six inputs of a cash-receipt load, with equality by content.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import card.CardInfo;

import app.order.Rcp;

public final class CashReceiptLoadKey {
    public final Rcp summary;
    public final List carts;
    public final List points;
    public final List coupons;
    public final CardInfo card;
    public final CashReceipt receipt;

    public CashReceiptLoadKey(Rcp summary, List carts,
                              List points, List coupons,
                              CardInfo card, CashReceipt receipt) {
        super();
        this.summary = summary;
        this.carts = carts;
        this.points = points;
        this.coupons = coupons;
        this.card = card;
        this.receipt = receipt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CashReceiptLoadKey)) {
            return false;
        } else {
            CashReceiptLoadKey that = (CashReceiptLoadKey) other;
            // Fields are compared in declaration order with null-aware equality. The first
            // mismatch returns false, so two keys are equal only when all six match.
            if (!Intrinsics.areEqual(this.summary, that.summary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.carts, that.carts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, that.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coupons, that.coupons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.card, that.card)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.receipt, that.receipt);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes are folded in field order with multiplier 31. Field hashes 1 to 6 give
        // ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571, and reordering the fields changes the
        // result.
        int result = this.summary.hashCode();
        result = result * 31 + this.carts.hashCode();
        result = result * 31 + this.points.hashCode();
        result = result * 31 + this.coupons.hashCode();
        result = result * 31 + this.card.hashCode();
        result = result * 31 + this.receipt.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is LoadParameter, and summary appears under the name rcp.
        return "LoadParameter(rcp=" + this.summary + ", carts=" + this.carts + ", points=" + this.points + ", coupons=" + this.coupons + ", card=" + this.card + ", receipt=" + this.receipt + ')';
    }
}
