package com.cylador.foodproapp.syvavia.ui.intro.auth;

import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import com.lantevik.utils.LLog;

import km.q0_2;

import login.LoginCompanion;

import navigation.NavigationAction;

import o3.i0_2;

import zi.y_2;

/**
 * One class carries two collectors: classId 0 handles login messages and any other value tracks
 * the phone number.
 */
public final class IntroAuthStateCollector extends fj.i implements nj.c_2 {
    public Object L$0;
    public final int classId;
    public final IntroAuthenticationFragment fragment;

    public IntroAuthStateCollector(IntroAuthenticationFragment fragment, dj.d_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final dj.d_2 create(Object obj, dj.d_2 continuation) {
        // The copy keeps the classId, so a collector never switches roles between invocations.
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
                    IntroAuthStateCollector collector = (IntroAuthStateCollector) create((LoginMessage) obj, (dj.d_2) obj2);
                    y_2 unit = y_2.a;
                    collector.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    IntroAuthStateCollector collector = (IntroAuthStateCollector) create((String) obj, (dj.d_2) obj2);
                    y_2 unit = y_2.a;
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
                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                // A null message means no login has reported yet, so nothing is done.
                if (loginMessageValue == null) {
                    return y_2.a;
                }
                IntroAuthenticationFragment authFragment = this.fragment;
                // Messages are ignored until the phone number is verified.
                if (!authFragment.isPhoneVerified) {
                    return y_2.a;
                }
                if (loginMessageValue.getSuccess()) {
                    i0_2 dialog = authFragment.getViewModel().dismissing;
                    Object current = dialog.d();
                    Boolean value = Boolean.TRUE;
                    // Writes only on change, so observers are not told twice about the same value.
                    if (!oj.k_2.a(current, value)) {
                        dialog.k(value);
                    }
                } else if (authFragment.isNewUser) {
                    int code = loginMessageValue.getCode();
                    // Only reset or reauth codes restart a new user's flow; other failure codes
                    // are left as they are.
                    if (LoginCompanion.isResetCode(code) || LoginCompanion.isReauthCode(loginMessageValue.getCode())) {
                        // Cleared first so a repeated message with the same code does not restart
                        // again.
                        authFragment.isNewUser = false;
                        i0_2 dialog2 = authFragment.getViewModel().dismissing;
                        Object current = dialog2.d();
                        Boolean value = Boolean.FALSE;
                        if (!oj.k_2.a(current, value)) {
                            dialog2.k(value);
                        }
                        AuthViewModel viewModel = authFragment.getViewModel();
                        int intValue = loginMessageValue.getCode();
                        // Always true here, since the outer test already passed.
                        if (LoginCompanion.isReauthCode(intValue) || LoginCompanion.isResetCode(intValue)) {
                            // Publishes the login code with a compare-and-set loop.
                            q0_2 _loginCode = viewModel.loginCode;
                            Object expected;
                            int updated;
                            do {
                                Object currentCode;
                                expected = currentCode = _loginCode.getValue();
                                updated = ((Number) currentCode).intValue();
                                if (updated != intValue) {
                                    updated = intValue;
                                }
                            } while (!_loginCode.h(expected, updated));
                        }
                        // Navigation is reset only after the code is published, so the restarted
                        // flow reads the new code.
                        IntroAuthenticationFragment.launchAuthAction(authFragment, NavigationAction.Clear);
                        LLog.d("navigation restart");
                    }
                }
                return y_2.a;
            default:
                String phoneNumberStateFlow = (String) this.L$0;
                ej.a_2 suspended2 = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                // Same-value writes are skipped, which also covers two nulls.
                if (!oj.k_2.a(this.fragment.phoneNumber, phoneNumberStateFlow)) {
                    this.fragment.phoneNumber = phoneNumberStateFlow;
                }
                return y_2.a;
        }
    }
}
