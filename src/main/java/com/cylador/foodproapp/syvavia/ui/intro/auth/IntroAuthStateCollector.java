/*
 * Coroutine body that collects two flows for IntroAuthenticationFragment, with classId choosing
 * the behaviour: 0 handles LoginMessage values and 1 copies phone number strings into the
 * fragment. create builds a fresh instance with the same classId and stores the emitted value in
 * L$0, invoke runs it at once, and invokeSuspend does the work without suspending. For login
 * messages, a success sets the view model's dismissing flag to true. For a new user, a reset or
 * re-auth code clears the flag, publishes the code and restarts the auth flow.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth;

import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import androidx.lifecycle.MutableLiveData;

import com.lantevik.utils.LLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import login.LoginCompanion;

import model.IntroAuthBaseLaunch;

public final class IntroAuthStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the emitted value for this run; create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    /**
     * 0 handles LoginMessage values; any other value handles phone number strings, and create maps
     * it to 1.
     */
    public final int classId;
    public final IntroAuthenticationFragment fragment;

    public IntroAuthStateCollector(IntroAuthenticationFragment fragment, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                {
                    IntroAuthStateCollector collector = new IntroAuthStateCollector(this.fragment, continuation, 0);
                    collector.L$0 = obj;
                    return collector;
                }
            default:
                {
                    IntroAuthStateCollector collector = new IntroAuthStateCollector(this.fragment, continuation, 1);
                    collector.L$0 = obj;
                    return collector;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    // The casts make an emission of the wrong type fail before any work;
                    // invokeSuspend never returns the suspended marker here, so its result is
                    // dropped and Unit returned.
                    IntroAuthStateCollector collector = (IntroAuthStateCollector) create((LoginMessage) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    collector.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    IntroAuthStateCollector collector = (IntroAuthStateCollector) create((String) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    collector.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                LoginMessage loginMessageValue = (LoginMessage) this.L$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                // Null messages, and any message before the phone is verified, are ignored.
                if (loginMessageValue == null) {
                    return Unit.INSTANCE;
                }
                IntroAuthenticationFragment authFragment = this.fragment;
                if (!authFragment.isPhoneVerified) {
                    return Unit.INSTANCE;
                }
                // Writes only on change, because setValue on LiveData notifies observers even when
                // the value is the same.
                if (loginMessageValue.getSuccess()) {
                    MutableLiveData dialog = authFragment.getViewModel().dismissing;
                    Object current = dialog.getValue();
                    Boolean value = Boolean.TRUE;
                    if (!Intrinsics.areEqual(current, value)) {
                        dialog.setValue(value);
                    }
                } else if (authFragment.isNewUser) {
                    int code = loginMessageValue.getCode();
                    if (LoginCompanion.isResetCode(code) || LoginCompanion.isReauthCode(loginMessageValue.getCode())) {
                        authFragment.isNewUser = false;
                        MutableLiveData dialog2 = authFragment.getViewModel().dismissing;
                        Object current = dialog2.getValue();
                        Boolean value = Boolean.FALSE;
                        if (!Intrinsics.areEqual(current, value)) {
                            dialog2.setValue(value);
                        }
                        AuthViewModel viewModel = authFragment.getViewModel();
                        int intValue = loginMessageValue.getCode();
                        if (LoginCompanion.isReauthCode(intValue) || LoginCompanion.isResetCode(intValue)) {
                            // Publishes the login code with a compare-and-set loop.
                            MutableStateFlow _loginCode = viewModel.loginCode;
                            Object expected;
                            int updated;
                            // Example: a current value of 0 and a code of 5 exits after one pass
                            // with 5 stored; if another writer changes the value between the read
                            // and compareAndSet, the loop rereads and tries again.
                            do {
                                Object currentCode;
                                expected = currentCode = _loginCode.getValue();
                                updated = ((Number) currentCode).intValue();
                                if (updated != intValue) {
                                    updated = intValue;
                                }
                            } while (!_loginCode.compareAndSet(expected, updated));
                        }
                        // The restart comes after loginCode is updated, so code reading loginCode
                        // during the restart finds the new value.
                        authFragment.launchAuthAction(IntroAuthBaseLaunch.Clear);
                        LLog.d("navigation restart");
                    }
                }
                return Unit.INSTANCE;
            default:
                String phoneNumberStateFlow = (String) this.L$0;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Assigns only on change; equal strings, including two nulls, leave the field as
                // it is.
                if (!Intrinsics.areEqual(this.fragment.phoneNumber, phoneNumberStateFlow)) {
                    this.fragment.phoneNumber = phoneNumberStateFlow;
                }
                return Unit.INSTANCE;
        }
    }
}
