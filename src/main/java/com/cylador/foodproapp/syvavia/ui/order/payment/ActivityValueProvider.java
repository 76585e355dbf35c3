/*
 * Wraps an OrderPaymentActivity as a Kotlin zero-argument function. Its invoke result comes from
 * one of three no-argument activity methods, picked by the type fixed at construction.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

public final class ActivityValueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final OrderPaymentActivity activity;

    public ActivityValueProvider(OrderPaymentActivity orderPaymentActivity, int i) {
        super(0);
        this.type = i;
        this.activity = orderPaymentActivity;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 each map to their own method. Every other value, negative ones included,
        // falls to the default branch.
        switch (this.type) {
            case 0:
                return this.activity.k();
            case 1:
                return this.activity.y();
            default:
                return this.activity.l();
        }
    }
}
