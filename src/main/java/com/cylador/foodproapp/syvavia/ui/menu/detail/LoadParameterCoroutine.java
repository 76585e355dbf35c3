package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.model.Config2;

import delivery.DeliveryConfig;

/**
 * Six-argument suspend lambda that merges five latest values into a LoadParameter; the sixth
 * argument is the continuation.
 */
public final class LoadParameterCoroutine extends fj.i implements nj.g_2 {

    public Config2 config;

    public DeliveryConfig deliveryConfig;

    public long time;

    public int ice;
    public int id;

    public LoadParameterCoroutine(dj.d_2 continuation) {
        // Arity 6 counts the five inputs plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        LoadParameterCoroutine loadParameterCoroutine = new LoadParameterCoroutine((dj.d_2) obj6);
        loadParameterCoroutine.config = (Config2) obj;
        loadParameterCoroutine.deliveryConfig = (DeliveryConfig) obj2;
        // id, ice and time arrive boxed and are unboxed through Number, so any numeric box type is
        // accepted.
        loadParameterCoroutine.id = ((Number) obj3).intValue();
        loadParameterCoroutine.ice = ((Number) obj4).intValue();
        loadParameterCoroutine.time = ((Number) obj5).longValue();
        // Each call builds a fresh instance, so concurrent combinations never share field state.
        return loadParameterCoroutine.invokeSuspend(zi.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ej.a_2 coroutineSingletons = ej.a_2.COROUTINE_SUSPENDED;
        com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
        // Completes without suspending; the result is built right away from the captured fields.
        return new LoadParameter(this.config, this.deliveryConfig, this.id, this.ice, this.time);
    }
}
