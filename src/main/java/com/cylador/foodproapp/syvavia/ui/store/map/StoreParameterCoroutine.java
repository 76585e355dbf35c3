/*
 * Combines a Config2, a DeliveryConfig and a StoreLoad into a single parameter object. Kind 0
 * builds a StoreParameter and any other kind builds a StoreSearchParameter. invoke takes the three
 * values plus a Continuation, copies them into a new instance of the same kind and runs
 * invokeSuspend right away. invokeSuspend returns the built object without ever suspending.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchParameter;
import kotlin.ResultKt;

import app.model.Config2;
import delivery.DeliveryConfig;
import app.store.StoreLoad;
import kotlin.Unit;

public final class StoreParameterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;

    public Config2 config;
    public DeliveryConfig deliveryConfig;
    public StoreLoad load;

    /**
     * i is the arity given to SuspendLambda: 4, for the three values plus the continuation. kind
     * decides which parameter type invokeSuspend builds.
     */
    public StoreParameterCoroutine(int i, kotlin.coroutines.Continuation completion, int kind) {
        super(i, completion);

        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                Config2 config2 = this.config;
                DeliveryConfig deliveryConfig = this.deliveryConfig;
                StoreLoad storeLoad = this.load;

                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the resumed value carries a failure. invoke always passes Unit,
                // so the direct call always goes on to build the object.
                ResultKt.throwOnFailure(obj);

                return new StoreParameter(config2, deliveryConfig, storeLoad);
            default:
                config2 = this.config;
                deliveryConfig = this.deliveryConfig;
                storeLoad = this.load;

                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                return new StoreSearchParameter(config2, deliveryConfig, storeLoad);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        StoreParameterCoroutine instance;
        switch (kind) {
            case 0:
                // Each call makes a new instance, so separate invocations never share the three
                // mutable fields.
                instance = new StoreParameterCoroutine(4, (kotlin.coroutines.Continuation) o3, 0);
                instance.config = (Config2) o;
                instance.deliveryConfig = (DeliveryConfig) o1;
                instance.load = (StoreLoad) o2;
                return instance.invokeSuspend(Unit.INSTANCE);
            default:
                instance = new StoreParameterCoroutine(4, (kotlin.coroutines.Continuation) o3, 1);
                instance.config = (Config2) o;
                instance.deliveryConfig = (DeliveryConfig) o1;
                instance.load = (StoreLoad) o2;
                return instance.invokeSuspend(Unit.INSTANCE);
        }
    }
}
