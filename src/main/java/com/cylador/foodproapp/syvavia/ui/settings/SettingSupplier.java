package com.cylador.foodproapp.syvavia.ui.settings;

import nj.Function0;

import oj.Lambda;

/**
 * Supplies a value lazily from the activity; kind 0 and 1 pick specific getters, any other kind
 * falls to the last.
 */
public final class SettingSupplier extends Lambda implements Function0 {
    public final int kind;
    public final OrderSettingActivity activity;

    public SettingSupplier(OrderSettingActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.k();

            case 1:
                return this.activity.y();

            default:
                return this.activity.l();
        }
    }
}
