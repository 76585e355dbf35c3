/*
 * Holds AppRepository.prepareOrder's state across suspensions: the result callback, a Context, the
 * order type and the readiness check result. Resuming saves the result, sets label's sign bit and
 * re-enters prepareOrder with four null arguments and this continuation.
 */
package app.address;

import android.content.Context;

import app.order.OrderReadyCheckResult;
import coroutines.ContinuationImpl;
import functions.Function2;
import types.OrderType;

public final class PrepareOrderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Function2 resultCallback;
    public Context node;
    public final AppRepository repository;
    public OrderType orderType;
    public OrderReadyCheckResult orderReadyCheckResult;

    public PrepareOrderContinuation(AppRepository ar, ContinuationImpl continuation) {
        super(continuation);
        repository = ar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.prepareOrder(null, null, null, null, this);
    }
}
