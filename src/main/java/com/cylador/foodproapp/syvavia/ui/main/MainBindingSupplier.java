package com.cylador.foodproapp.syvavia.ui.main;

/**
 * Mirrors the phone supplier: kind 0 returns k(), 1 returns y(), and any other value returns l().
 */
public final class MainBindingSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainBindingSupplier(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.k();
            case 1:
                return this.activity.y();
            default:
                return this.activity.l();
        }
    }
}
