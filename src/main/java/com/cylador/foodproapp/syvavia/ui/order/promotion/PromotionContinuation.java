/*
 * Holds the resume state of the suspending applyPromotion call and, when resumed, re-enters it
 * with null for both other arguments and itself.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PromotionViewModel viewModel;

    public PromotionContinuation(PromotionViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits.
        this.label = Integer.MIN_VALUE | this.label;
        return this.viewModel.applyPromotion(null, null, this);
    }
}
