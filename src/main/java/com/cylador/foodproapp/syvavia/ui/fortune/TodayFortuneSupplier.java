package com.cylador.foodproapp.syvavia.ui.fortune;

import oj.m_2;

/**
 * Supplies one of three activity values, chosen by variant when the supplier is built.
 */
public final class TodayFortuneSupplier extends m_2 implements nj.a_2 {
    public final int variant;
    public final TodayFortuneActivity activity;

    public TodayFortuneSupplier(TodayFortuneActivity todayFortuneActivity, int i3) {
        super(0);
        this.variant = i3;
        this.activity = todayFortuneActivity;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Variant 0 gives k(), 1 gives y(), and any other value gives l().
                return this.activity.k();
            case 1:
                return this.activity.y();
            default:
                return this.activity.l();
        }
    }
}
