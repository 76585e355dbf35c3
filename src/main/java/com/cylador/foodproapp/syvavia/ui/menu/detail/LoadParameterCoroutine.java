/*
 * Suspend lambda that takes five values plus a continuation and packs them into a LoadParameter
 * without ever suspending. Each invoke copies the arguments into a fresh instance, so concurrent
 * calls never share those fields, and then runs invokeSuspend directly with Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.model.Config2;

import delivery.DeliveryConfig;

public final class LoadParameterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {

    public Config2 config;

    public DeliveryConfig deliveryConfig;

    public long time;

    public int ice;
    public int id;

    public LoadParameterCoroutine(kotlin.coroutines.Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The sixth argument is the continuation. The casts throw ClassCastException if the values
        // arrive in another order or with other types.
        LoadParameterCoroutine loadParameterCoroutine = new LoadParameterCoroutine((kotlin.coroutines.Continuation) obj6);
        loadParameterCoroutine.config = (Config2) obj;
        loadParameterCoroutine.deliveryConfig = (DeliveryConfig) obj2;
        // Taken as Number so any boxed numeric type works: id and ice are narrowed with intValue,
        // and time with longValue.
        loadParameterCoroutine.id = ((Number) obj3).intValue();
        loadParameterCoroutine.ice = ((Number) obj4).intValue();
        loadParameterCoroutine.time = ((Number) obj5).longValue();
        return loadParameterCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the LoadParameter is built.
        kotlin.ResultKt.throwOnFailure(obj);
        return new LoadParameter(this.config, this.deliveryConfig, this.id, this.ice, this.time);
    }
}
