package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import java.util.List;

import km.q0_2;

import zi.y_2;

/**
 * Flow collector for the history fragment; variant 0 takes Duration values, any other variant
 * takes lists for the adapter.
 */
public final class GiftCardHistoryCollector implements nj.b_2 {
    public final int variant;
    public final GiftCardHistoryFragment fragment;

    public GiftCardHistoryCollector(GiftCardHistoryFragment giftCardHistoryFragment, int variant) {
        this.variant = variant;
        this.fragment = giftCardHistoryFragment;
    }

    @Override
    public final Object f(Object input) {
        y_2 unit = y_2.a;
        int variant = this.variant;
        GiftCardHistoryFragment giftCardHistoryFragment = this.fragment;
        switch (variant) {
            case 0:
                Duration duration = (Duration) input;
                oj.k_2.f("duration", duration);
                q0_2 durationFlow = giftCardHistoryFragment.getViewModel().duration;
                // Compare-and-set loop that stores the new duration
                while (true) {
                    Object value = durationFlow.getValue();
                    Duration duration2 = (Duration) value;
                    if (!oj.k_2.a(duration2, duration)) {
                        duration2 = duration;
                    }
                    // Succeeds only if the flow still holds the value read above; otherwise loop
                    // and re-read.
                    if (durationFlow.h(value, duration2)) {
                        return unit;
                    }
                }
            default:
                List list = (List) input;
                GiftCardHistoryAdapter giftCardHistoryAdapter = giftCardHistoryFragment.adapter;
                oj.k_2.c(list);
                giftCardHistoryAdapter.getClass();
                // Skips the refresh when the list is equal, avoiding a redundant redraw.
                if (!oj.k_2.a((List) giftCardHistoryAdapter.items, list)) {
                    giftCardHistoryAdapter.items = list;
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.d();
                    }
                }
                return unit;
        }
    }
}
