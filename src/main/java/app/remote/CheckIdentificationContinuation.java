/*
 * Keeps the resume state of a suspended OrderRepository.checkIdentification call: invokeSuspend
 * saves the incoming result, sets the sign bit of resumeLabel and re-enters checkIdentification
 * with null and itself as continuation, returning whatever that call returns.
 */
package app.remote;

import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckIdentificationContinuation extends ContinuationImpl {
    public NiceIdentification identification;
    public Object result;
    public int resumeLabel;
    public final OrderRepository owner;

    public CheckIdentificationContinuation(OrderRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.checkIdentification(null, this);
    }
}
