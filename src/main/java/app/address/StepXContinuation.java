/*
 * Keeps the suspended state of AppRepository.loadCoupons, which is three ints, and resumes that
 * method.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepXContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepXContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Saves the result and sets the sign bit of label to mark a resumption. It then re-enters
     * loadCoupons with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCoupons(0, 0, 0, this);
    }
}
