package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import oj.m_2;

/**
 * Lazy supplier over the activity; kind picks which of three activity members it returns.
 */
public final class PointRegisterProvider extends m_2 implements nj.a_2 {
    public final int kind;
    public final PointRegisterActivity activity;

    public PointRegisterProvider(PointRegisterActivity pointRegisterActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = pointRegisterActivity;
    }

    @Override
    public final Object a() {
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
