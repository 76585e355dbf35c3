/*
 * Continuation for IdentificationViewModel.checkIdentification. It stores the resumed result, sets
 * the sign bit of label, and calls checkIdentification again with null arguments and itself as the
 * continuation.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.identification;

public final class IdentificationFContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IdentificationViewModel owner;
    public Object result;

    public IdentificationFContinuation(IdentificationViewModel identificationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = identificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkIdentification(null, null, this);
    }
}
