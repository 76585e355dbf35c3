package com.cylador.foodproapp.syvavia.ui.web;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One provider type serves three activity getters, chosen by the int passed at construction.
 */
public final class WebActivityProvider extends Lambda implements Function0 {
    // 0: the view model store, 1: the default factory, otherwise the default creation extras
    public final int kind;
    public final WebActivity activity;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Any n other than 0 or 1 falls through to the default creation extras.
     */
    public WebActivityProvider(WebActivity webActivity, int n) {
        super(0);
        this.kind = n;
        this.activity = webActivity;
    }
}
