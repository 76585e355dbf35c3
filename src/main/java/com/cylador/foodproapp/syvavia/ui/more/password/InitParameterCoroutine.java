/*
 * Three-argument suspend lambda (flag, time, continuation) that pairs its two values into an
 * InitParameter and never suspends.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class InitParameterCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean settings;
    public long time;

    public InitParameterCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Expects a Boolean, any Number (converted with longValue) and a Continuation. A fresh
     * instance holds the values so each call stays independent, and invokeSuspend runs at once
     * with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        long longValue = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;
        InitParameterCoroutine initParameterCoroutine = new InitParameterCoroutine(3, continuation);
        initParameterCoroutine.settings = booleanValue;
        initParameterCoroutine.time = longValue;
        return initParameterCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows only when resumed with a failure. With Unit it passes, and the
     * InitParameter is returned as the direct result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.settings;
        long j = this.time;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new InitParameter(j, z);
    }
}
