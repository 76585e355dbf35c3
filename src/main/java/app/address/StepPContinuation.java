/*
 * Holds the suspended state of AppRepository.loadSavedState and resumes it. That state is an
 * object, a StoreLoad, a list and an EmptyList.
 */
package app.address;

import app.store.StoreLoad;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.collections.EmptyList;

public final class StepPContinuation extends ContinuationImpl {
    public Object L$0;
    public StoreLoad L$1;
    public List L$2;
    public EmptyList L$3;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StepPContinuation(AppRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Saves the result and marks a resumption in the sign bit of label. It then re-enters
     * loadSavedState with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSavedState(this);
    }
}
