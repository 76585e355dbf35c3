/*
 * Holds the suspended state of AppRepository.resolvePosition and resumes that method. The saved
 * state includes a context, a configuration, a delivery config, a Position, a list and a
 * Function2.
 */
package app.address;

import android.content.Context;

import delivery.DeliveryConfig;
import app.model.Config2;

import com.cylador.foodproapp.syvavia.data.common.Position;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PositionContinuation extends ContinuationImpl {
    /**
     * These fields hold the object, boolean and int values that resolvePosition needs again after
     * it resumes.
     */
    public Context L$0;
    public Config2 L$1;
    public DeliveryConfig L$2;
    public Position L$3;
    public List L$4;
    public Function2 L$5;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public PositionContinuation(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Records the result and sets the sign bit of label. It then re-enters resolvePosition with
     * this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolvePosition(null, null, null, null, null, false, null, this);
    }
}
