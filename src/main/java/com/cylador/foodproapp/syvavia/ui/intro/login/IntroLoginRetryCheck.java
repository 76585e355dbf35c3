package com.cylador.foodproapp.syvavia.ui.intro.login;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import login.LoginCompanion;

import zi.y_2;

/**
 * Tells whether a login code should cause a retry.
 */
public final class IntroLoginRetryCheck extends fj.i implements nj.d_2 {
    public int label;
    public boolean Z$0;

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int code = ((Number) obj).intValue();
        boolean handled = (Boolean) obj2;
        dj.d_2 continuation = (dj.d_2) obj3;
        IntroLoginRetryCheck check = new IntroLoginRetryCheck(3, continuation);
        check.label = code;
        check.Z$0 = handled;
        return check.invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int code = this.label;
        boolean handled = this.Z$0;
        ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
        o1_2.e(obj);
        boolean retry;
        // Retries only for reset or reauth codes that are not yet handled; a handled code never
        // retries.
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

    public IntroLoginRetryCheck(int arity, dj.d_2 continuation) {
        super(arity, continuation);
    }
}
