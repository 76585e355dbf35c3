/*
 * No-argument lambda bound to a PasswordActivity that returns one of the activity's view-model
 * plumbing objects each time it is invoked.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PasswordStateSupplier extends Lambda implements Function0 {
    public final int selector;
    public final PasswordActivity activity;

    public PasswordStateSupplier(PasswordActivity passwordActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = passwordActivity;
    }

    // The selector picks which of the activity's view-model dependencies is supplied
    @Override
    public final Object invoke() {
        // 0 returns the factory, 1 returns the ViewModelStore, and any other value returns the
        // creation extras.
        switch (this.selector) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
