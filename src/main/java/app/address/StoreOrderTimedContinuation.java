/*
 * Suspended frame for AppRepository.latchOrder. It keeps a SimpleOrder, three integers and a
 * boolean, and resumes with latchOrder(null, 0, 0, false, this).
 */
package app.address;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreOrderTimedContinuation extends ContinuationImpl {
    public SimpleOrder order;
    public int index;
    public int count;
    public int total;
    public boolean flag;
    public Object result;
    public int resumeState;
    public final AppRepository repository;

    public StoreOrderTimedContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit. A state of 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.latchOrder(null, 0, 0, false, this);
    }
}
