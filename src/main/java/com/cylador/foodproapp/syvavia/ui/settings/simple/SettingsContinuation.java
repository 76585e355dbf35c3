/*
 * Continuation state for the view model's suspending submitOrder. It keeps the order and the
 * latest result across suspension and re-enters submitOrder when resumed.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public SimpleOrder order;
    public Object result;
    public int stateBits;
    public final SimpleOrderSettingViewModel viewModel;

    public SettingsContinuation(SimpleOrderSettingViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    // Stores the result, flags the resume and re-enters submitOrder.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume rather than a fresh start, so
        // submitOrder continues from the saved state.
        this.stateBits |= Integer.MIN_VALUE;
        return viewModel.submitOrder(null, this);
    }
}
