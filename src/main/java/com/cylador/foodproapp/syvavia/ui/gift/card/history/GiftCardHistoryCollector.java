/*
 * A one-argument callback bound to a GiftCardHistoryFragment, doing one of two jobs by variant.
 * Variant 0 takes a Duration and stores it in the view model's duration state flow. Any other
 * variant takes a list and hands it to the fragment's history adapter, redrawing only when the
 * content changed. Both return Unit.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class GiftCardHistoryCollector implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final GiftCardHistoryFragment fragment;

    public GiftCardHistoryCollector(GiftCardHistoryFragment giftCardHistoryFragment, int variant) {
        this.variant = variant;
        this.fragment = giftCardHistoryFragment;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        GiftCardHistoryFragment giftCardHistoryFragment = this.fragment;
        switch (variant) {
            case 0:
                // A null Duration throws before the flow is touched.
                Duration duration = (Duration) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
                MutableStateFlow durationFlow = giftCardHistoryFragment.getViewModel().duration;
                // Compare-and-set loop that stores the new duration
                while (true) {
                    Object value = durationFlow.getValue();
                    Duration duration2 = (Duration) value;
                    // When the current value already equals the new one, the current instance is
                    // kept, so the flow's value stays as it was.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(duration2, duration)) {
                        duration2 = duration;
                    }
                    // This fails only if another writer changed the value between the read and
                    // here, and the loop then reads again.
                    if (durationFlow.compareAndSet(value, duration2)) {
                        return unit;
                    }
                }
            default:
                List list = (List) input;
                GiftCardHistoryAdapter giftCardHistoryAdapter = giftCardHistoryFragment.adapter;
                // A null list, or a null adapter on the next line, throws before any state
                // changes.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                giftCardHistoryAdapter.getClass();
                // Equal content, such as the same rows sent again, leaves the adapter untouched
                // and skips a full redraw.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list)) {
                    giftCardHistoryAdapter.items = list;
                    // notifyDataSetChanged runs while holding the adapter's monitor.
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
        }
    }
}
