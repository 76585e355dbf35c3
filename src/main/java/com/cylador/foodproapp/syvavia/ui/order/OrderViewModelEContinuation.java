/*
 * Carries a suspended validateOrder call: the fields keep the cart, menu, benefit, item and pickup
 * values it still needs after a suspension, along with the awaited outcome in result and the step
 * in label.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import app.model.Config2;
import delivery.DeliveryConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.CartState;
import app.order.RcpCharge;
import common.PickupType;

import java.util.List;

/** Continuation state of {@link OrderCheckViewModel#validateOrder}. */
public final class OrderViewModelEContinuation extends ContinuationImpl {
    public Config2 cartState;

    public DeliveryConfig menuMeta;

    public List benefitList;

    public List items;

    public CartState pickupOption;

    public RcpCharge addressInfo;

    public boolean isLoading;

    public boolean isSubmitting;

    public Object savedState;

    public PickupType pickupType;

    public Object result;

    public int label;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelEContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the resumed call that it is continuing rather than starting, while
        // the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.validateOrder(this);
    }
}
