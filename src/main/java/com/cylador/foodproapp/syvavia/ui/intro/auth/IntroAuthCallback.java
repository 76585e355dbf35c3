package com.cylador.foodproapp.syvavia.ui.intro.auth;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import helper.AuthIntentFactory;

import hm.h1_2;
import hm.x_2;

import navigation.NavigationAction;

import o3.t0_2;

import web.NavigationMode;

import zi.y_2;

/**
 * Callback whose behaviour is chosen by index, with one fragment shared across all indices.
 */
public final class IntroAuthCallback implements nj.b_2 {
    public final int index;
    public final IntroAuthenticationFragment fragment;

    public IntroAuthCallback(IntroAuthenticationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object o) {
        int index = this.index;
        y_2 unit = y_2.a;
        IntroAuthenticationFragment fragment = this.fragment;
        // Every index casts the argument to Boolean, so callers must always pass a Boolean.
        Boolean result = (Boolean) o;
        switch (index) {
            case 0:
                if (result) {
                    // The earlier navigation job is cancelled first so two launches never run at
                    // once.
                    h1_2 job = fragment.activityLauncher;
                    if (job != null) {
                        job.d(null);
                    }
                    fragment.activityLauncher = x_2.u(t0_2.f(fragment), null, null,
                            new AuthNavigationCoroutine(fragment, null, 2), 3);
                    // The result is posted after launching, so observers see it while the new job
                    // runs.
                    fragment.getViewModel().authResult.j(fragment.U());
                }
                return unit;
            case 1:
                fragment.checkLoginState();
                return unit;
            case 2:
                fragment.checkLoginState();
                return unit;
            case 3:
                fragment.checkLoginState();
                return unit;
            case 4:
                fragment.checkLoginState();
                return unit;
            case 5:
                if (result) {
                    // A failure to start the job is logged and swallowed, and the login state is
                    // not rechecked in that case.
                    try {
                        h1_2 job = fragment.activityLauncher;
                        if (job != null) {
                            job.d(null);
                        }
                        fragment.activityLauncher = x_2.u(
                                t0_2.f(fragment),
                                null,
                                null,
                                new AuthNavigationCoroutine(fragment, null, 1),
                                3
                        );
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                } else {
                    fragment.checkLoginState();
                }
                return unit;
            case 6:
                fragment.checkLoginState();
                return unit;
            case 7:
                fragment.checkLoginState();
                return unit;
            case 8:
                IntroAuthenticationFragment.launchAuthAction(fragment, NavigationAction.Login);
                return unit;
            default:
                // Any index above 8 lands here, so new indices must be added before this default.
                if (result) {
                    fragment.resultLauncher.a(AuthIntentFactory.createIntent(
                            fragment.w0(),
                            NavigationMode.NiceIdentification,
                            fragment.S(R.string.word_identification),
                            fragment.S(R.string.nice_auth_url)
                    ));
                } else {
                    fragment.checkLoginState();
                }
                return unit;
        }
    }
}
