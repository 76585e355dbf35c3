/*
 * Suspend lambda that applies three kinds of incoming values to OrderPaymentActivity, with the
 * type picking the kind. Type 0 takes an OrderArgument, type 1 an RcpArgument, and anything else a
 * PaymentResult. create makes a fresh instance holding the value, invoke runs it at once, and
 * invokeSuspend never suspends. Types 1 and 2 only store a changed order or payment result. Type 0
 * stores the gift card and either reloads its history or passes the stored payment result on,
 * reading the order and paymentResult that the other types keep current.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment;

import kotlin.ResultKt;

import app.order.OrderArgument;
import app.order.PaymentResult;
import app.order.RcpArgument;

import kotlin.Unit;

public final class PaymentStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final int type;
    public final OrderPaymentActivity activity;

    public PaymentStateCollector(OrderPaymentActivity orderPaymentActivity, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.activity = orderPaymentActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The receiving instance is left untouched. Only the new copy, with the same type and
        // activity, holds the value.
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
                ((PaymentStateCollector) create((OrderArgument) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PaymentStateCollector) create((RcpArgument) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PaymentStateCollector) create((PaymentResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                OrderArgument orderArgument = (OrderArgument) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before any activity state changes.
                ResultKt.throwOnFailure(obj);
                OrderPaymentActivity orderPaymentActivity = this.activity;
                // A different gift card replaces the stored one and, when non-null, reloads its
                // history with false. A null value just clears the field.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(orderPaymentActivity.giftCard, orderArgument)) {
                    orderPaymentActivity.giftCard = orderArgument;
                    if (orderArgument != null) {
                        orderPaymentActivity.loadGiftCardHistory(orderArgument, false);
                    }
                } else if (orderArgument != null) {
                    if (!orderPaymentActivity.paused) {
                        orderPaymentActivity.loadGiftCardHistory(orderArgument, false);
                    } else {
                        // A missing order or result compares as 0L. For example, a card with
                        // orderId 7, order id 5 and result orderId 7 matches the result and falls
                        // through. With result orderId 9 instead, the history reloads with false
                        // and the method returns.
                        long orderId = orderArgument.orderId;
                        RcpArgument rcpArgument = orderPaymentActivity.order;
                        if (orderId != (rcpArgument != null ? rcpArgument.id : 0L)) {
                            long giftOrderId = orderArgument.orderId;
                            PaymentResult paymentResult = orderPaymentActivity.paymentResult;
                            // Neither the order nor the payment result belongs to this gift card
                            if (giftOrderId != (paymentResult != null ? paymentResult.orderId : 0L)) {
                                orderPaymentActivity.loadGiftCardHistory(orderArgument, false);
                                return Unit.INSTANCE;
                            }
                        }
                        // With no stored result, the history reloads with true. Otherwise the
                        // stored result is passed to loadPaymentResult with false.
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
                return Unit.INSTANCE;
            case 1:
                RcpArgument rcpArgument2 = (RcpArgument) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                OrderPaymentActivity orderPaymentActivity2 = this.activity;
                // Equality uses equals, so an equal but distinct RcpArgument leaves the stored
                // reference in place.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(orderPaymentActivity2.order, rcpArgument2)) {
                    orderPaymentActivity2.order = rcpArgument2;
                }
                return Unit.INSTANCE;
            default:
                PaymentResult paymentResult2 = (PaymentResult) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                OrderPaymentActivity orderPaymentActivity3 = this.activity;
                // An equal PaymentResult keeps the stored reference. A null value clears the
                // field, which sends later paused, matching gift cards to a history reload with
                // true.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(orderPaymentActivity3.paymentResult, paymentResult2)) {
                    orderPaymentActivity3.paymentResult = paymentResult2;
                }
                return Unit.INSTANCE;
        }
    }
}
