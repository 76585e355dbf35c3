/*
 * Keeps the request, target, name, last result and resume point of a suspended
 * AppRepository.processRcp call so they survive the suspension. On resume, invokeSuspend stores
 * the value, marks label and re-enters processRcp with itself.
 */
package app.address;

import app.order.Rcp;
import app.order.RcpCancelable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AppRepository.processRcp call.
public final class RcpContinuation extends ContinuationImpl {
    public Rcp request;
    public RcpCancelable target;
    public String name;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public RcpContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processRcp(null, this);
    }
}
