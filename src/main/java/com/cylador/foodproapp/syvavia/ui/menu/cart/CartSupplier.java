package com.cylador.foodproapp.syvavia.ui.menu.cart;

import oj.Lambda;

/**
 * Zero-argument supplier that forwards to one of three activity methods depending on kind.
 */
public final class CartSupplier
extends Lambda
implements nj.a_2 {
    public final int kind;
    public final CartActivity activity;

    public CartSupplier(CartActivity cartActivity, int kind) {
        this.kind = kind;
        this.activity = cartActivity;
        super(0);
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return activity.k();
            case 1:
                return activity.y();
            default:
                return activity.l();
        }
    }
}
