package com.cylador.foodproapp.syvavia.ui.intro.phone;

import oj.m_2;

/**
 * Supplier whose result depends on kind: 0 returns k(), 1 returns y(), and any other value returns
 * l() from the activity.
 */
public final class PhoneNumberSupplier extends m_2 implements nj.a_2 {
    public final int kind;
    public final InputPhoneNumberActivity activity;

    public PhoneNumberSupplier(InputPhoneNumberActivity inputPhoneNumberActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = inputPhoneNumberActivity;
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
