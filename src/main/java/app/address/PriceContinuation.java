/*
 * Holds the state needed to resume AppRepository.computePrice: invokeSuspend saves the resumed
 * value in result, sets the sign bit of label and re-enters computePrice with this object.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AppRepository.computePrice call.
public final class PriceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository this$0;

    public PriceContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computePrice(this);
    }
}
