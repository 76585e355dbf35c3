/*
 * Holds the resume state of the suspending fetchPointData call, and re-enters fetchPointData with
 * itself when resumed.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PointViewModel viewModel;

    public LoadContinuation(PointViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, so the saved state number survives.
        this.label = Integer.MIN_VALUE | this.label;
        return this.viewModel.fetchPointData(this);
    }
}
