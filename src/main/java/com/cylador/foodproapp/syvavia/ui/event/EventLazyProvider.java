/*
 * Returns one part of the wrapped activity on each call, chosen by kind: 0 gives its default
 * view-model factory, 1 its view-model store, and any other value its saved-state registry.
 * Nothing is cached, so each invoke reads the activity again.
 */
package com.cylador.foodproapp.syvavia.ui.event;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final EventActivity activity;

    public EventLazyProvider(EventActivity eventActivity, int i10) {
        super(0);
        this.kind = i10;
        this.activity = eventActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EventActivity eventActivity = this.activity;
                return eventActivity.getDefaultViewModelProviderFactory();
            case 1:
                EventActivity eventActivity2 = this.activity;
                return eventActivity2.getViewModelStore();
            default:
                EventActivity eventActivity3 = this.activity;
                return eventActivity3.getSavedStateRegistry();
        }
    }
}
