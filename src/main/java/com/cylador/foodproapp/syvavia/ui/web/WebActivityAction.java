/*
 * Adapts a WebActivity and an OrderItem into a one-argument Kotlin function. invoke ignores its
 * argument, hands the stored item to WebActivity.handleOrderEvent, and returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import order.OrderItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WebActivityAction
implements Function1 {
    // 0: always forwards the state to the activity, 1: forwards it only when its b value is 1
    public final int kind;
    public final WebActivity activity;
    public final OrderItem argument;

    /**
     * Putting the item first selects kind 1. The item's state field is read each time invoke runs,
     * not at construction, so a later change to it decides whether the item is forwarded.
     */
    public WebActivityAction(OrderItem argument, WebActivity webActivity) {
        this.kind = 1;
        this.argument = argument;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                WebActivity.handleOrderEvent(this.activity, this.argument);
                return Unit.INSTANCE;
            default: {
                OrderItem state = this.argument;
                if (state.state == 1) {
                    WebActivity.handleOrderEvent(this.activity, state);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Putting the activity first selects kind 0, which forwards the item on every call.
     */
    public WebActivityAction(WebActivity webActivity, OrderItem argument) {
        this.kind = 0;
        this.activity = webActivity;
        this.argument = argument;
    }
}
