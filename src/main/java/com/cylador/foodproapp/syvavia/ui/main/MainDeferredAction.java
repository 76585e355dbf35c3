/*
 * Runs a deferred navigation to a StoreQrCoupon when a boolean callback arrives, and which
 * constructor built the object decides the behaviour. The (activity, coupon) constructor sets kind
 * 0, which always navigates. The (coupon, activity) constructor sets kind 1, which navigates only
 * when the coupon's type is 1. The boolean argument is unboxed, so null throws, but its value is
 * otherwise ignored.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import app.creators.StoreQrCoupon;

import zi.y_2;

public final class MainDeferredAction implements nj.b_2 {
    public final int kind;
    public final MainActivity activity;
    public final StoreQrCoupon config;

    public MainDeferredAction(MainActivity mainActivity, StoreQrCoupon orderItem2) {
        this.kind = 0;
        this.activity = mainActivity;
        this.config = orderItem2;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                MainActivity.navigateToSelectedOrder(this.activity, this.config);
                return y_2.a;
            default:
                {
                    StoreQrCoupon config = this.config;
                    // For example, a coupon of type 2 returns without navigating.
                    if (config.type == 1) {
                        MainActivity.navigateToSelectedOrder(this.activity, config);
                    }
                    return y_2.a;
                }
        }
    }

    public MainDeferredAction(StoreQrCoupon orderItem2, MainActivity mainActivity) {
        this.kind = 1;
        this.config = orderItem2;
        this.activity = mainActivity;
    }
}
