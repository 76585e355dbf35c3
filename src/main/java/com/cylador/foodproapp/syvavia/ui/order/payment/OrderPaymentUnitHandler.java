/*
 * Kotlin one-argument callback that cancels and finishes the activity and returns Unit, whatever
 * its type. The argument must be a Boolean because it is cast and unboxed first, but its value
 * never changes the outcome. The type only chooses among branches that all make the same
 * cancelAndFinish call.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

import kotlin.Unit;

public final class OrderPaymentUnitHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final OrderPaymentActivity activity;

    public OrderPaymentUnitHandler(OrderPaymentActivity orderPaymentActivity, int i) {
        this.type = i;
        this.activity = orderPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException. In both cases cancelAndFinish is never reached.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        OrderPaymentActivity orderPaymentActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
            case 1:
                int i2 = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
            case 2:
                int i3 = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
            case 3:
                int i4 = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
            case 4:
                int i5 = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
            case 5:
                int i6 = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
            default:
                int i7 = OrderPaymentActivity.DEFAULT_INDEX;
                orderPaymentActivity.cancelAndFinish();
                return unit;
        }
    }
}
