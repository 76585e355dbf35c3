/*
 * Carries AppRepository.syncAll's suspension state, including an iterator and index kept across
 * suspensions. On resume it saves the result, sets label's sign bit and re-enters syncAll with
 * itself.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final AppRepository repository;
    public int label;
    public Object result;
    public Iterator iterator;
    public int index;

    public IteratorContinuation(AppRepository ar, ContinuationImpl continuation) {
        super(continuation);
        repository = ar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncAll(this);
    }
}
