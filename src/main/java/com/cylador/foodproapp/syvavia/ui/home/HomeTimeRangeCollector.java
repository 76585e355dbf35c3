/*
 * Packs three numeric inputs into a LoadParameter. invoke unboxes each through Number.longValue,
 * stores them on a fresh instance and runs invokeSuspend, which returns the result without
 * suspending.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class HomeTimeRangeCollector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public long startMillis;
    public long endMillis;
    public long durationMillis;

    public HomeTimeRangeCollector(int i, Continuation continuation) {
        // Arity comes from the caller; invoke passes 4, meaning three values plus the
        // continuation.
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Number.longValue accepts Integer as well as Long inputs.
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        long longValue3 = ((Number) obj3).longValue();
        HomeTimeRangeCollector suspendLambda = new HomeTimeRangeCollector(4, (Continuation) obj4);
        suspendLambda.startMillis = longValue;
        suspendLambda.endMillis = longValue2;
        suspendLambda.durationMillis = longValue3;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Argument order is kept: inputs 1000, 5000 and 4000 give LoadParameter(1000, 5000, 4000).
        return new LoadParameter(this.startMillis, this.endMillis, this.durationMillis);
    }

}
