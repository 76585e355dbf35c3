/*
 * One-argument callback for the point history activity, whose behavior is picked by variant.
 * Variant 0 stores a chosen duration into the view model's selectedDuration flow, variant 1 loads
 * a list into the dropdown spinner, and any other variant swaps the log adapter's items. Each
 * branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PointHistoryCallback implements Function1 {
    public final int variant;
    public final PointHistoryActivity activity;

    public PointHistoryCallback(PointHistoryActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PointHistoryActivity pointHistoryActivity = this.activity;
        switch (variant) {
            case 0:
                Duration duration = (Duration) obj;
                int stability = PointHistoryActivity.STABILITY;
                Intrinsics.checkNotNullParameter(duration, "duration");
                MutableStateFlow addressStateFlow = pointHistoryActivity.getViewModel().selectedDuration;
                Object expected;
                Duration duration2;
                // Compare-and-set loop: keeps the current value when it equals the new one
                do {
                    expected = addressStateFlow.getValue();
                    duration2 = (Duration) expected;
                    if (!Intrinsics.areEqual(duration2, duration)) {
                        duration2 = duration;
                    }
                } while (!addressStateFlow.compareAndSet(expected, duration2));
                return unit;
            case 1:
                List list = (List) obj;
                DropdownSpinner dropdownSpinner = pointHistoryActivity.historyAdapter;
                // A null spinner means the activity has not set it up yet; that case throws
                // UninitializedPropertyAccessException naming spinner.
                if (dropdownSpinner != null) {
                    // Throws on a null list before the list reaches the spinner.
                    Intrinsics.checkNotNull(list);
                    dropdownSpinner.setItems(list);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            default:
                List list2 = (List) obj;
                GiftCardHistoryAdapter giftCardHistoryAdapter = pointHistoryActivity.logAdapter;
                Intrinsics.checkNotNull(list2);
                giftCardHistoryAdapter.getClass();
                // Lists are compared by content; an equal list leaves the adapter untouched and
                // skips a redraw.
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list2)) {
                    giftCardHistoryAdapter.items = list2;
                    // Change notification runs while holding the adapter's monitor, the same lock
                    // used by any other code that synchronizes on that adapter.
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.notifyChanged();
                    }
                    return unit;
                }
                return unit;
        }
    }
}
