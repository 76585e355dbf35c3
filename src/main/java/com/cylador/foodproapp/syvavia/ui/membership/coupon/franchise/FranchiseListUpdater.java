/*
 * Pushes a new list into one of two adapters of the coupon franchise dialog. Variant 0 targets
 * franchiseListAdapter and any other value targets historyListAdapter. The list replaces the
 * adapter's items and triggers a full redraw only when it differs from the current items.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FranchiseListUpdater implements kotlin.jvm.functions.Function1 {
    // selects which adapter of the owner receives the list
    public final int variant;
    public final CouponFranchiseDialogFragment owner;

    public FranchiseListUpdater(CouponFranchiseDialogFragment discount, int variant) {
        this.variant = variant;
        this.owner = discount;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The adapter is read from the owner on each call, so a null field throws
                // NullPointerException at getClass before anything changes.
                GiftCardHistoryAdapter giftCardHistoryAdapter = this.owner.franchiseListAdapter;
                List list = (List) obj;
                // A null list throws NullPointerException here, so items never become null through
                // this path.
                Intrinsics.checkNotNull(list);
                giftCardHistoryAdapter.getClass();
                // Uses equals, so a new list with the same contents in the same order skips both
                // the assignment and notifyDataSetChanged.
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list)) {
                    giftCardHistoryAdapter.items = list;
                    // Notifies while holding the adapter's monitor, so it cannot overlap other
                    // code synchronized on the same adapter.
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                GiftCardHistoryAdapter giftCardHistoryAdapter2 = this.owner.historyListAdapter;
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                giftCardHistoryAdapter2.getClass();
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter2.items, list2)) {
                    giftCardHistoryAdapter2.items = list2;
                    synchronized (giftCardHistoryAdapter2) {
                        giftCardHistoryAdapter2.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
