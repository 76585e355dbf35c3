/*
 * Resume state for PointHistoryViewModel.loadLogDetail. It keeps the last result and the step
 * label, and on resume it calls loadLogDetail again with itself as the continuation.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PointHistoryViewModel viewModel;

    public PointHistoryContinuation(PointHistoryViewModel pointHistoryViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = pointHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value delivered on resume so loadLogDetail can read it.
        this.result = obj;
        // High bit marks a resumed call when re-entering loadLogDetail
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadLogDetail(null, this);
    }
}
