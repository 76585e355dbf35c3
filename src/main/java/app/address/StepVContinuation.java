/*
 * Keeps the suspended state of AppRepository.loadItemOptions, which is three ints, a list and a
 * boolean, and resumes that method.
 */
package app.address;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepVContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public List L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepVContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and marks a resumption in the sign bit of label. It then re-enters
     * loadItemOptions with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItemOptions(0, 0, null, false, this);
    }
}
