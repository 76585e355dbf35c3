package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import java.util.List;

import oj.k_2;

import zi.y_2;

/**
 * Pushes a new list into one of the owner's adapters: variant 0 targets gift card history,
 * anything else order history.
 */
public final class FranchiseListUpdater implements nj.b_2 {
    // selects which adapter of the owner receives the list
    public final int variant;
    public final Discount owner;

    public FranchiseListUpdater(Discount discount, int variant) {
        this.variant = variant;
        this.owner = discount;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.variant) {
            case 0:
                GiftCardHistoryAdapter giftCardHistoryAdapter = this.owner.giftCardHistoryAdapter;
                List list = (List) obj;
                // Rejects a null list before it is compared or stored.
                k_2.c(list);
                giftCardHistoryAdapter.getClass();
                // Skips refresh when the new list equals the current one, avoiding a redundant
                // redraw.
                if (!k_2.a((List) giftCardHistoryAdapter.items, list)) {
                    giftCardHistoryAdapter.items = list;
                    // Notifies under the adapter's own lock, after the items reference has already
                    // been replaced.
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.d();
                    }
                }
                return y_2.a;
            default:
                GiftCardHistoryAdapter giftCardHistoryAdapter2 = this.owner.orderHistoryAdapter;
                List list2 = (List) obj;
                k_2.c(list2);
                giftCardHistoryAdapter2.getClass();
                if (!k_2.a((List) giftCardHistoryAdapter2.items, list2)) {
                    giftCardHistoryAdapter2.items = list2;
                    synchronized (giftCardHistoryAdapter2) {
                        giftCardHistoryAdapter2.d();
                    }
                }
                return y_2.a;
        }
    }
}
