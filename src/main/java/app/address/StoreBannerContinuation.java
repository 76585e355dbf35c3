/*
 * Holds the suspended state of AppRepository.poll. It keeps the call's inputs (context, Rcp,
 * position, callback), a DeliveryConfig and a Config2, and a separate saved copy of context, both
 * configs and position, alongside three integer counters. The value last delivered goes in temp,
 * not a result field.
 */
package app.address;

import android.content.Context;

import com.cylador.foodproapp.syvavia.data.common.Position;

import app.model.Config2;
import delivery.DeliveryConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.order.Rcp;

public final class StoreBannerContinuation extends ContinuationImpl {
    public Context context;
    public Rcp rcp;
    public Position position;
    public Function2 callback;
    public DeliveryConfig deliveryConfig;
    public Config2 serviceConfig;
    public AppRepository store;
    public Context savedContext;
    public Config2 savedServiceConfig;
    public DeliveryConfig savedDeliveryConfig;
    public Position savedPosition;
    public int index;
    public int count;
    public int total;
    public Object temp;
    public int resumeState;
    public final AppRepository repository;

    public StoreBannerContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.temp = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Resuming re-enters poll with four null inputs and this frame, so the fields above are
        // what carry data across the suspension.
        return this.repository.poll(null, null, null, null, this);
    }
}
