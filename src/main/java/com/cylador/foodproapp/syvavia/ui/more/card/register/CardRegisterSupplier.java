/*
 * Supplies, by kind, the three inputs a ViewModelProvider needs from CardRegisterActivity: kind 0
 * returns its default factory, kind 1 its ViewModelStore, and any other kind its default
 * CreationExtras. Each call reads the activity again instead of keeping a stored result.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardRegisterSupplier extends Lambda implements Function0 {
    public final CardRegisterActivity activity;
    public final int kind;

    public CardRegisterSupplier(CardRegisterActivity cardRegisterActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = cardRegisterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
