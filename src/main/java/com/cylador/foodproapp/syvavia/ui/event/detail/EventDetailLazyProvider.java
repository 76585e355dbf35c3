package com.cylador.foodproapp.syvavia.ui.event.detail;

import internal.AbstractLazyInitializer;

import functions.LazyProvider;

/**
 * Supplies one of three values from the detail activity, picked by index: 0 gives the default view
 * model factory, 1 the view model store, any other value the saved state registry.
 */
public final class EventDetailLazyProvider extends AbstractLazyInitializer implements LazyProvider {
    public final int index;
    public final EventDetailActivity activity;

    public EventDetailLazyProvider(EventDetailActivity eventDetailActivity, int i10) {
        super(0);
        this.index = i10;
        this.activity = eventDetailActivity;
    }

    @Override
    public final Object provide() {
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
