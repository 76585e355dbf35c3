/*
 * Keeps the progress of the delivery view model's suspending fetchAddress between suspensions,
 * holding the state label and the value it resumes with.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryStateContinuation extends ContinuationImpl {
    public int state;
    public final DeliveryAddressViewModel viewModel;
    public Object result;

    public DeliveryStateContinuation(DeliveryAddressViewModel deliveryAddressViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = deliveryAddressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetchAddress with this object as its continuation, so the flagged state and
        // stored result reach that method.
        return this.viewModel.fetchAddress(this);
    }
}
