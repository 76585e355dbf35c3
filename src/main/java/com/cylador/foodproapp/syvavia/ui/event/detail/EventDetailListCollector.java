/*
 * Handles a delivered list for one of two targets, chosen by index. Index 0 passes it to the event
 * detail adapter as the fourth state slot, and any other value puts it into the gift card history
 * adapter. In both branches a null list throws through Intrinsics.checkNotNull.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.model.Config2;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

public final class EventDetailListCollector implements Function1 {
    public final int index;
    public final EventDetailActivity activity;

    public EventDetailListCollector(EventDetailActivity eventDetailActivity, int i10) {
        this.index = i10;
        this.activity = eventDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                EventDetailActivity eventDetailActivity = this.activity;
                List list = (List) obj;
                EventDetailAdapter eventDetailAdapter = eventDetailActivity.adapter;
                Intrinsics.checkNotNull(list);
                // Mask 7 is 0111 in binary, so only bit 3, the fourth slot, is clear.
                EventDetailAdapter.updateState$default(eventDetailAdapter, (Config2) null, (List) null, (List) null, list, 7);
                return Unit.INSTANCE;
            default:
                EventDetailActivity eventDetailActivity2 = this.activity;
                List list2 = (List) obj;
                GiftCardHistoryAdapter giftCardHistoryAdapter = eventDetailActivity2.historyAdapter;
                Intrinsics.checkNotNull(list2);
                // Replace the items only when the list actually changed
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list2)) {
                    giftCardHistoryAdapter.items = list2;
                    // The notify call runs while holding the adapter's own lock, but the items
                    // field is assigned before that, outside the lock.
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.notifyChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
