/*
 * Function0 that returns one of the activity's ViewModel pieces, chosen by kind: 0 returns its
 * ViewModelStore, 1 its default ViewModelProvider factory, and any other value its default
 * creation extras. The activity is read at each invoke, not when the lambda is constructed.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image;

public final class MenuImageGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MenuImageActivity activity;

    public MenuImageGetter(MenuImageActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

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
}
