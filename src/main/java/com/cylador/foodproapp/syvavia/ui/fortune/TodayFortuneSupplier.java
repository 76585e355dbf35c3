/*
 * Returns, on each invoke, one view-model dependency of the activity picked by variant: 0 the
 * default provider factory, 1 the ViewModelStore, any other value the default creation extras.
 * Each call reads the activity afresh, so nothing is cached here.
 */
package com.cylador.foodproapp.syvavia.ui.fortune;

import kotlin.jvm.internal.Lambda;

public final class TodayFortuneSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final TodayFortuneActivity activity;

    public TodayFortuneSupplier(TodayFortuneActivity todayFortuneActivity, int i3) {
        super(0);
        this.variant = i3;
        this.activity = todayFortuneActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
