package com.cylador.foodproapp.syvavia.ui.store.map;

import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchParameter;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.model.Config2;
import delivery.DeliveryConfig;
import app.store.StoreLoad;
import zi.y_2;

/**
 * Combines three values into a parameter object: kind 0 builds a StoreParameter, any other kind
 * builds a StoreSearchParameter.
 */
public final class StoreParameterCoroutine extends fj.i implements nj.e_2 {
    public final int kind;

    public Config2 config;
    public DeliveryConfig deliveryConfig;
    public StoreLoad load;

    public StoreParameterCoroutine(int i, dj.d_2 completion, int kind) {
        super(i, completion);

        this.kind = kind;
    }

    /**
     * Never suspends; it checks the incoming result for a failure, then returns the new object at
     * once.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                Config2 config2 = this.config;
                DeliveryConfig deliveryConfig = this.deliveryConfig;
                StoreLoad storeLoad = this.load;

                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result holds a failure, before any object is built.
                o1_2.e(obj);

                return new StoreParameter(config2, deliveryConfig, storeLoad);
            default:
                config2 = this.config;
                deliveryConfig = this.deliveryConfig;
                storeLoad = this.load;

                suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);

                return new StoreSearchParameter(config2, deliveryConfig, storeLoad);
        }
    }

    @Override
    public final Object k(Object o, Object o1, Object o2, Object o3) {
        StoreParameterCoroutine instance;
        switch (kind) {
            case 0:
                // Arity 4 matches the three combined values plus the continuation.
                instance = new StoreParameterCoroutine(4, (dj.d_2) o3, 0);
                instance.config = (Config2) o;
                instance.deliveryConfig = (DeliveryConfig) o1;
                instance.load = (StoreLoad) o2;
                return instance.invokeSuspend(y_2.a);
            default:
                instance = new StoreParameterCoroutine(4, (dj.d_2) o3, 1);
                instance.config = (Config2) o;
                instance.deliveryConfig = (DeliveryConfig) o1;
                instance.load = (StoreLoad) o2;
                return instance.invokeSuspend(y_2.a);
        }
    }
}
