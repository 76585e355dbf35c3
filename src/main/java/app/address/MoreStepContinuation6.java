/*
 * Resumes CollectorMapper.emit after a suspension. The result and label are the only state it
 * holds.
 */
package app.address;

import com.cylador.foodproapp.syvavia.ui.more.CollectorMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoreStepContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorMapper this$0;

    public MoreStepContinuation6(CollectorMapper viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    /**
     * Records the delivered result and flags label through its sign bit. It then re-enters emit
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
