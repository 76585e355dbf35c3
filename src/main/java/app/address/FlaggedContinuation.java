/*
 * Keeps the flag, last result and resume point of a suspended AppRepository.reload call. On
 * resume, invokeSuspend stores the value, marks label and calls reload again with this object.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AppRepository.reload call.
public final class FlaggedContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public FlaggedContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reload(false, this);
    }
}
