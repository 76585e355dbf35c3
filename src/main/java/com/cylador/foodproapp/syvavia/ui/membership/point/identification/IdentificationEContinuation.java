/*
 * Continuation for IdentificationViewModel.requestIdentification. It holds the owning view model,
 * a Context slot, the state label and the last resumed result, and each resume passes itself back
 * into requestIdentification.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.identification;

import android.content.Context;

public final class IdentificationEContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int label;
    public final IdentificationViewModel owner;
    public Object result;

    public IdentificationEContinuation(IdentificationViewModel identificationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = identificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in; the lower bits of label are left unchanged for
        // requestIdentification to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestIdentification(null, false, null, this);
    }
}
