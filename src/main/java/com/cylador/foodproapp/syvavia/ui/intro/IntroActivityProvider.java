/*
 * Supplies one of an IntroActivity's view-model values each time invoke is called, chosen by the
 * mode fixed at construction; it takes no arguments and keeps no other state.
 */
package com.cylador.foodproapp.syvavia.ui.intro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntroActivityProvider extends Lambda implements Function0 {

    public final int mode;
    public final IntroActivity activity;

    public IntroActivityProvider(IntroActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    // mode selects which of the activity's values is supplied
    @Override
    public final Object invoke() {
        // Mode 0 yields the default view-model factory, mode 1 the view-model store, and any other
        // value, such as 2, the default creation extras.
        switch (mode) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
