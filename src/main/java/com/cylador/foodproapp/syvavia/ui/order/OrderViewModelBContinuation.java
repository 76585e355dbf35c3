/*
 * Holds a suspended checkAndBuildOrder call on the order view model. Its fields keep the values
 * that must survive each suspension, and label records the step to continue from. When the awaited
 * work completes, invokeSuspend stores the outcome in result and calls checkAndBuildOrder again
 * with this object, so the same call carries on instead of a new one starting.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import app.model.Config2;
import delivery.DeliveryConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.creators.CustomerInfo;
import app.creators.MessageModel;
import app.order.CartState;
import app.order.RcpCharge;
import receipt.CashRequest;
import app.store.Store;
import types.ChannelType;
import types.OrderType;
import model.PayType;
import types.PaymentMode;

import java.util.List;

/** Continuation state of {@link OrderCheckViewModel#checkAndBuildOrder}. */
public final class OrderViewModelBContinuation extends ContinuationImpl {
    public Config2 cartState;

    public OrderType storeInfo;

    public List benefitList;

    public CartState pickupOption;

    public RcpCharge addressInfo;

    public DeliveryConfig menuMeta;

    public ChannelType orderType;

    public PayType mobilePayment;

    public CreditCard creditCard;

    public Store couponState;

    public String storeCode;

    public String orderId;

    public MessageModel pricing;

    public CustomerInfo priceBreakdown;

    public PaymentMode orderMode;

    public CashRequest deliveryAddress;

    public String addressText;

    public boolean isSubmitting;

    public boolean isLoading;

    public int stepIndex;

    public int retryCount;

    public int scrollPosition;

    public int itemCount;

    public Object result;

    public int label;

    public final OrderCheckViewModel viewModel;

    public OrderViewModelBContinuation(OrderCheckViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption while the step number in the low
        // bits stays intact; the bit must be set before the call that reads it.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkAndBuildOrder(this);
    }
}
