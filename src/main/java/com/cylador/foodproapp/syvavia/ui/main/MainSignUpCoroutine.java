package com.cylador.foodproapp.syvavia.ui.main;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.prefs.AlertPrefs;

import zi.y_2;

/**
 * Preference writes run in a coroutine; kind 0 resets the preferences on sign-up and kind 1 clears
 * the certification flag.
 */
public final class MainSignUpCoroutine extends fj.i implements nj.c_2 {
    public final int kind;
    public final MainViewModel this$0;

    public MainSignUpCoroutine(MainViewModel mainViewModel, dj.d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.this$0 = mainViewModel;
    }

    @Override
    public final dj.d_2 create(Object obj, dj.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new MainSignUpCoroutine(this.this$0, continuation, 0);
            default:
                return new MainSignUpCoroutine(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        hm.u_2 scope = (hm.u_2) obj;
        dj.d_2 continuation = (dj.d_2) obj2;
        switch (i) {
            case 0:
                return ((MainSignUpCoroutine) create(scope, continuation)).invokeSuspend(y_2.a);
            default:
                return ((MainSignUpCoroutine) create(scope, continuation)).invokeSuspend(y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        MainViewModel mainViewModel = this.this$0;
        switch (i) {
            case 0:
                {
                    ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                    o1_2.e(obj);
                    // Clearing before the put keeps the sign-up flag from being wiped by the
                    // reset.
                    AlertPrefs.clear(mainViewModel.context);
                    return AlertPrefs.put(mainViewModel.context, "SettingKey_IS_SIGN_UP", Boolean.TRUE);
                }
            default:
                {
                    ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                    o1_2.e(obj);
                    return AlertPrefs.put(mainViewModel.context, "SettingKey_IS_CERTIFICATION", Boolean.FALSE);
                }
        }
    }
}
