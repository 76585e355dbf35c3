/*
 * Resume step for EvaluationViewModel.load: it stores the resumed result, sets the top bit of
 * state, and re-enters load passing itself with zero, null and false arguments.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object owner;
    public int state;
    public final EvaluationViewModel result;

    public LoadContinuation(EvaluationViewModel evaluationviewmodel, ContinuationImpl continuation) {
        super(continuation);
        this.result = evaluationviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.owner = result2;
        this.state |= 0x80000000;
        return this.result.load(0, null, null, null, false, this);
    }

}
