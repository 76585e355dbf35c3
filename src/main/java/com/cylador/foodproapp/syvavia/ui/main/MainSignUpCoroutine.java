/*
 * Writes sign-up related flags to AlertPrefs from a coroutine for MainViewModel, chosen by kind.
 * Kind 0 clears the stored alert preferences and then sets the sign-up key to true, and any other
 * kind sets the certification key to false. Neither branch suspends, so invoke runs the body to
 * completion and returns whatever AlertPrefs.put returns.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import kotlin.ResultKt;

import app.prefs.AlertPrefs;

import kotlin.Unit;

public final class MainSignUpCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final MainViewModel this$0;

    public MainSignUpCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.this$0 = mainViewModel;
    }

    /**
     * Creates a fresh copy for each start; any kind other than 0 becomes 1, so a kind of 3, for
     * example, still runs the certification branch.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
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
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((MainSignUpCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MainSignUpCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        MainViewModel mainViewModel = this.this$0;
        switch (i) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed resume value is rethrown before any preference is touched.
                    ResultKt.throwOnFailure(obj);
                    // Clearing before the write keeps the clear from wiping the new sign-up flag.
                    AlertPrefs.clear(mainViewModel.context);
                    return AlertPrefs.put(mainViewModel.context, "SettingKey_IS_SIGN_UP", Boolean.TRUE);
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return AlertPrefs.put(mainViewModel.context, "SettingKey_IS_CERTIFICATION", Boolean.FALSE);
                }
        }
    }
}
