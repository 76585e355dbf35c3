package com.cylador.foodproapp.syvavia.ui.order.payment;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.order.OrderArgument;
import app.order.PaymentResult;
import app.order.RcpArgument;

import zi.y_2;

/**
 * Collects flow values into the activity: type 0 gift card argument, type 1 order, any other type
 * payment result.
 */
public final class PaymentStateCollector extends fj.i implements nj.c_2 {
    public Object value;
    public final int type;
    public final OrderPaymentActivity activity;

    public PaymentStateCollector(OrderPaymentActivity orderPaymentActivity, dj.d_2 continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.activity = orderPaymentActivity;
    }

    @Override
    public final dj.d_2 create(Object obj, dj.d_2 continuation) {
        switch (this.type) {
            case 0:
                PaymentStateCollector paymentStateCollector = new PaymentStateCollector(this.activity, continuation, 0);
                paymentStateCollector.value = obj;
                return paymentStateCollector;
            case 1:
                PaymentStateCollector paymentStateCollector2 = new PaymentStateCollector(this.activity, continuation, 1);
                paymentStateCollector2.value = obj;
                return paymentStateCollector2;
            default:
                PaymentStateCollector paymentStateCollector3 = new PaymentStateCollector(this.activity, continuation, 2);
                paymentStateCollector3.value = obj;
                return paymentStateCollector3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((PaymentStateCollector) create((OrderArgument) obj, (dj.d_2) obj2)).invokeSuspend(y_2.a);
                return y_2.a;
            case 1:
                ((PaymentStateCollector) create((RcpArgument) obj, (dj.d_2) obj2)).invokeSuspend(y_2.a);
                return y_2.a;
            default:
                ((PaymentStateCollector) create((PaymentResult) obj, (dj.d_2) obj2)).invokeSuspend(y_2.a);
                return y_2.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                OrderArgument orderArgument = (OrderArgument) this.value;
                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                OrderPaymentActivity orderPaymentActivity = this.activity;
                // A changed gift card is stored and its history loaded; a null value is stored
                // without any load.
                if (!oj.k_2.a(orderPaymentActivity.giftCard, orderArgument)) {
                    orderPaymentActivity.giftCard = orderArgument;
                    if (orderArgument != null) {
                        orderPaymentActivity.loadGiftCardHistory(orderArgument, false);
                    }
                } else if (orderArgument != null) {
                    // An unchanged gift card reloads its history right away while the screen is
                    // not paused.
                    if (!orderPaymentActivity.paused) {
                        orderPaymentActivity.loadGiftCardHistory(orderArgument, false);
                    } else {
                        long orderId = orderArgument.orderId;
                        RcpArgument rcpArgument = orderPaymentActivity.order;
                        // A missing order or payment result compares as id 0.
                        if (orderId != (rcpArgument != null ? rcpArgument.id : 0L)) {
                            long giftOrderId = orderArgument.orderId;
                            PaymentResult paymentResult = orderPaymentActivity.paymentResult;
                            // Neither the order nor the payment result belongs to this gift card
                            if (giftOrderId != (paymentResult != null ? paymentResult.orderId : 0L)) {
                                orderPaymentActivity.loadGiftCardHistory(orderArgument, false);
                                return y_2.a;
                            }
                        }
                        // When no payment result exists the history is reloaded with the flag
                        // true; otherwise the stored result is shown again.
                        if (orderPaymentActivity.paymentResult == null) {
                            orderPaymentActivity.loadGiftCardHistory(orderArgument, true);
                        } else {
                            PaymentResult currentResult = orderPaymentActivity.paymentResult;
                            if (currentResult != null) {
                                orderPaymentActivity.loadPaymentResult(currentResult, false);
                            }
                        }
                    }
                }
                return y_2.a;
            case 1:
                RcpArgument rcpArgument2 = (RcpArgument) this.value;
                ej.a_2 suspended2 = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                OrderPaymentActivity orderPaymentActivity2 = this.activity;
                // The order is only written when it differs, so an equal emission leaves the field
                // untouched.
                if (!oj.k_2.a(orderPaymentActivity2.order, rcpArgument2)) {
                    orderPaymentActivity2.order = rcpArgument2;
                }
                return y_2.a;
            default:
                PaymentResult paymentResult2 = (PaymentResult) this.value;
                ej.a_2 suspended3 = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                OrderPaymentActivity orderPaymentActivity3 = this.activity;
                // The payment result is only written when it differs from the stored one.
                if (!oj.k_2.a(orderPaymentActivity3.paymentResult, paymentResult2)) {
                    orderPaymentActivity3.paymentResult = paymentResult2;
                }
                return y_2.a;
        }
    }
}
