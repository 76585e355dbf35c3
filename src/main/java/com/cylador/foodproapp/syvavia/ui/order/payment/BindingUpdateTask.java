/*
 * Runs as a timer task that posts an ActivityRunnable, carrying this task's index and the
 * activity, onto the payment panel's content view. The work then happens on that view's thread
 * instead of the timer thread.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

import java.util.TimerTask;

import app.databinding.PaymentPanelBinding;
import tasks.ActivityRunnable;

public final class BindingUpdateTask extends TimerTask {
    public final OrderPaymentActivity activity;
    public final int index;

    public BindingUpdateTask(OrderPaymentActivity orderPaymentActivity, int i) {
        this.activity = orderPaymentActivity;
        this.index = i;
    }

    @Override
    public final void run() {
        PaymentPanelBinding orderPaymentBinding = this.activity.binding;
        // The binding is read when the timer fires, not at construction. If it is still null, the
        // Kotlin lateinit check throws, so the throw null line is never reached.
        if (orderPaymentBinding != null) {
            // Hands the update over to the view's thread
            orderPaymentBinding.contentView.post(new ActivityRunnable(this.index, 2, this.activity));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
