/*
 * Keeps the request, target, last result and resume point of a suspended
 * AppRepository.updateTarget call. On resume, invokeSuspend records the value, sets the sign bit
 * of label and calls updateTarget with null arguments and this object.
 */
package app.address;

import app.order.Rcp;
import app.order.RcpCancelable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AppRepository.updateTarget call.
public final class TargetContinuation extends ContinuationImpl {
    public Rcp request;
    public RcpCancelable target;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public TargetContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTarget(null, null, this);
    }
}
