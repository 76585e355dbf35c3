/*
 * Holds the suspended state of AppRepository.resolveStore and resumes it. The fields keep its
 * context, configuration, delivery config, Position, Store, strings, a list and an ArrayList,
 * along with several boolean and int values.
 */
package app.address;

import android.content.Context;

import app.delivery.DeliveryConfig;
import app.model.Config2;
import app.store.Store;

import com.cylador.foodproapp.syvavia.data.common.Position;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation2 extends ContinuationImpl {
    /**
     * These fields hold the object, boolean and int values that resolveStore needs again after
     * resuming.
     */
    public Context L$0;
    public Config2 L$1;
    public DeliveryConfig L$2;
    public Position L$3;
    public List L$4;
    public String L$5;
    public Store L$6;
    public ArrayList L$7;
    public Object L$8;
    public String L$9;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public PositionContinuation2(AppRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Saves the result and marks a resumption in the sign bit of label. It then calls resolveStore
     * again with this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveStore(null, null, null, false, null, null, false, this);
    }
}
