package com.cylador.foodproapp.syvavia.ui.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The history screen's answer to its period picker (the sticky header's period text opens
 * DurationDialogFragment with kind 5): the period chosen becomes the list's period, so the member's
 * orders of it load. The tree's other decompile of the screen's observers (HistoryObserver, outside:
 * its other kinds are the built HistoryFragment's own observers) holds the same work as its case 5.
 */
public final class OnSelectionUpdateListener implements Function1<Object, Unit> {
    public final HistoryFragment fragment;
    public final int kind;

    public OnSelectionUpdateListener(HistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 5) {
            Duration duration = (Duration) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
            fragment.getHistoryViewModel().getDurationFlow().setValue(duration);
        }
        return Unit.INSTANCE;
    }
}
