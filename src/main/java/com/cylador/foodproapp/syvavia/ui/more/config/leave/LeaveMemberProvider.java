/*
 * Function0 lambda over LeaveMemberActivity that supplies, depending on kind, the activity's
 * default ViewModel factory, its ViewModelStore or its default creation extras, which are the
 * three inputs a ViewModelProvider takes.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LeaveMemberProvider extends Lambda implements Function0 {
    public final int kind;
    public final LeaveMemberActivity activity;

    public LeaveMemberProvider(LeaveMemberActivity leaveMemberActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = leaveMemberActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1 returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
