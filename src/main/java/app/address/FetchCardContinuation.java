/*
 * Keeps CardRepository.fetchCard's suspension state: label, resumed result, index and key. On
 * resume it stores the result, sets label's sign bit and calls fetchCard again with this
 * continuation and the placeholder arguments 0 and null.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCardContinuation extends ContinuationImpl {
    public int index;
    public final CardRepository repository;
    public Object result;
    public int label;
    public String key;

    public FetchCardContinuation(CardRepository cr, ContinuationImpl continuation) {
        super(continuation);
        repository = cr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCard(0, this, null);
    }
}
