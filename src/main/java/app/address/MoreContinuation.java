/*
 * Keeps the resume point and last result of a suspended CollectorMapper.emit call. On resume,
 * invokeSuspend records the value, sets the sign bit of label and calls emit again, passing
 * itself.
 */
package app.address;

import com.cylador.foodproapp.syvavia.ui.more.CollectorMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended CollectorMapper.emit call.
public final class MoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorMapper this$0;

    public MoreContinuation(CollectorMapper collectorMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = collectorMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
