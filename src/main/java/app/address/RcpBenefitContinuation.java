/*
 * Keeps the suspended state of AppRepository.resolveBenefit and resumes it. That state is three
 * ints, a list, an RcpBenefit, a Store, a DeliveryInfo and a boolean.
 */
package app.address;

import delivery.DeliveryInfo;
import app.store.Store;

import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RcpBenefitContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public List L$0;
    public RcpBenefit L$1;
    public Store L$2;
    public DeliveryInfo L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public RcpBenefitContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Stores the result and flags label through its sign bit. It then re-enters resolveBenefit
     * with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveBenefit(0, 0, null, null, this);
    }
}
