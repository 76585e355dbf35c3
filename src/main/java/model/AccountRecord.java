package model;

import app.membership2.Coupon2;
import java.util.List;

/**
 * The member's account as the membership tab's stamp badge reads it (MembershipBadgeCounter
 * kind 0): the stamps on the member's stamp card ({@link app.address.AppRepository#fetchStampCard}),
 * each usable or claimable one counted on the stamp tab.
 */
public final class AccountRecord {
    public final List<Coupon2> stampPromotions;

    public AccountRecord(List<Coupon2> stampPromotions) {
        this.stampPromotions = stampPromotions;
    }
}
