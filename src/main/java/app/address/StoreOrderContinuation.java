/*
 * Holds the suspended state of AppRepository.track. It keeps its inputs (context, SimpleOrder,
 * position, callback), a Config2 and a DeliveryConfig, a second saved set of context, configs and
 * position, and two integer counters. The value last delivered goes in temp.
 */
package app.address;

import android.content.Context;

import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import app.model.Config2;
import delivery.DeliveryConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class StoreOrderContinuation extends ContinuationImpl {
    public Context context;
    public SimpleOrder order;
    public Position position;
    public Function2 callback;
    public Config2 serviceConfig;
    public DeliveryConfig deliveryConfig;
    public AppRepository store;
    public Context savedContext;
    public Config2 savedServiceConfig;
    public DeliveryConfig savedDeliveryConfig;
    public Position savedPosition;
    public int index;
    public int count;
    public Object temp;
    public int resumeState;
    public final AppRepository repository;

    public StoreOrderContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.temp = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Resuming calls track with four null inputs and this frame, so everything needed later
        // must already be in the fields above.
        return this.repository.track(null, null, null, null, this);
    }
}
