/*
 * Keeps the suspended state of CardRepository.deleteCard, which is a CreditCard and one int, and
 * resumes that method with the awaited result.
 */
package app.address;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardContinuation extends ContinuationImpl {
    public CreditCard L$0;
    public int I$0;
    public Object result;
    public int label;
    public final CardRepository this$0;

    public CardContinuation(CardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Records the result and flags label as a resumption through its sign bit. It then calls
     * deleteCard again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteCard(null, this);
    }
}
