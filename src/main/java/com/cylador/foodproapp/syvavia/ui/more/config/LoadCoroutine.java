/*
 * Builds a LoadParameter from a Login and a number, in the shape of a suspending two-argument
 * function whose third argument is the Continuation. Each invoke makes a fresh instance with the
 * same kind, stores the arguments in its fields and runs invokeSuspend at once. invokeSuspend
 * returns the config LoadParameter for kind 0 and the profile package's LoadParameter for any
 * other kind.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import com.cylador.foodproapp.syvavia.data.common.Login;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class LoadCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Per-call values, written by invoke on the new instance just before invokeSuspend reads them.
     */
    public Login login;
    public long time;
    public final int kind;

    public LoadCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Login login = (Login) obj;
        // Any Number is accepted and widened with longValue(), so an Int 3 becomes time 3L.
        Number number = (Number) obj2;
        switch (this.kind) {
            case 0:
                long longValue = number.longValue();
                LoadCoroutine loadCoroutine = new LoadCoroutine(3, (Continuation) obj3, 0);
                loadCoroutine.login = login;
                loadCoroutine.time = longValue;
                return loadCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                long longValue2 = number.longValue();
                LoadCoroutine loadCoroutine2 = new LoadCoroutine(3, (Continuation) obj3, 1);
                loadCoroutine2.login = login;
                loadCoroutine2.time = longValue2;
                return loadCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; otherwise nothing suspends and the parameter is
        // returned directly.
        ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 0:
                return new LoadParameter(this.login, this.time);
            default:
                return new com.cylador.foodproapp.syvavia.ui.more.profile.LoadParameter(this.login, this.time);
        }
    }
}
