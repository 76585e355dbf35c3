/*
 * Three-argument suspend function that decides whether a login code calls for a retry. It returns
 * true only when the code was not already handled and LoginCompanion classes it as a reset or
 * re-auth code. invoke makes a new instance for each call, storing the code in label and the flag
 * in Z$0, and runs the body without suspending.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

import kotlin.ResultKt;

import login.LoginCompanion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class IntroLoginRetryCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the login code passed to invoke.
     */
    public int label;
    public boolean Z$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int code = ((Number) obj).intValue();
        boolean handled = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        IntroLoginRetryCheck check = new IntroLoginRetryCheck(3, continuation);
        check.label = code;
        check.Z$0 = handled;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int code = this.label;
        boolean handled = this.Z$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean retry;
        // Example: a code accepted by isResetCode with handled false gives true; the same code
        // with handled true gives false.
        if (!handled) {
            if (LoginCompanion.isResetCode(code) || LoginCompanion.isReauthCode(code)) {
                retry = true;
            } else {
                retry = false;
            }
        } else {
            retry = false;
        }
        return retry;
    }

    public IntroLoginRetryCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
