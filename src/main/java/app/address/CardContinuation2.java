/*
 * Keeps the suspended state of CardRepository.addCard, which is one saved int, and resumes that
 * method after it suspends.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardContinuation2 extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final CardRepository this$0;

    public CardContinuation2(CardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and sets the sign bit of label. It then re-enters addCard with this object
     * as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addCard(null, this);
    }
}
