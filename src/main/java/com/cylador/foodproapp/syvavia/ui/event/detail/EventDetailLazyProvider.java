/*
 * Returns one part of the event detail activity on each call, chosen by index: 0 gives the default
 * view-model factory, 1 the view-model store, and any other value the saved-state registry. Each
 * call reads the activity again instead of caching the result.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventDetailLazyProvider extends Lambda implements Function0 {
    public final int index;
    public final EventDetailActivity activity;

    public EventDetailLazyProvider(EventDetailActivity eventDetailActivity, int i10) {
        super(0);
        this.index = i10;
        this.activity = eventDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                EventDetailActivity eventDetailActivity = this.activity;
                return eventDetailActivity.getDefaultViewModelProviderFactory();
            case 1:
                EventDetailActivity eventDetailActivity2 = this.activity;
                return eventDetailActivity2.getViewModelStore();
            default:
                EventDetailActivity eventDetailActivity3 = this.activity;
                return eventDetailActivity3.getSavedStateRegistry();
        }
    }
}
