/*
 * Carries a suspended checkOrder call across its suspension points: the fields keep the values it
 * still needs, result takes the outcome of the awaited work, and label holds the step to continue
 * from.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import app.model.Config2;
import delivery.DeliveryConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order.CartState;
import app.order.RcpCharge;
import app.store.Store;

import java.util.List;

/** Continuation state of {@link OrderCheckViewModel#checkOrder}. */
public final class OrderViewModelCContinuation extends ContinuationImpl {
    public String orderToken;

    public Store couponState;

    public String memo;

    public String cardNumber;

    public boolean isStarted;

    public List items;

    public String address;

    public String phone;

    public String zipCode;

    public String detailAddress;

    public RcpCharge addressInfo;

    public String paymentToken;

    public String storeName;

    public String storeCode;

    public DeliveryConfig menuMeta;

    public CartState pickupOption;

    public Config2 cartState;

    public int scrollPosition;

    public int retryCount;

    public int itemCount;

    public int stepIndex;

    public int pageSize;

    public Object result;

    public int label;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelCContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption and leaves the stored step in the low bits untouched.
        this.label |= Integer.MIN_VALUE;
        // On resumption, the values checkOrder needs come from this object's fields, so the other
        // arguments are passed as false and null.
        return this.viewModel.checkOrder(false, null, null, null, null, null, this);
    }
}
