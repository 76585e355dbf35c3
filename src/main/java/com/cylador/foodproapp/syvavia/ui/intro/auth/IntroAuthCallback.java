/*
 * A single Function1 callback type whose index picks how IntroAuthenticationFragment reacts to a
 * Boolean result. Indexes 0 and 5 start a new navigation coroutine on true, first cancelling any
 * job held in activityLauncher; index 0 also stops observing authResult. Index 8 launches the
 * login action. An index above 8 or below 0 opens the identification screen through resultLauncher
 * on true. Indexes 1 to 4, 6 and 7 re-check the login state, as do 5 and the default branch on
 * false.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import androidx.lifecycle.LifecycleOwnerKt;

import helper.AuthIntentFactory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import model.IntroAuthBaseLaunch;

import z6.NavigationMode;

public final class IntroAuthCallback implements Function1<Boolean, Unit> {
    /**
     * Fixed at construction; selects the switch branch in invoke.
     */
    public final int index;
    public final IntroAuthenticationFragment fragment;

    public IntroAuthCallback(IntroAuthenticationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean o) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        IntroAuthenticationFragment fragment = this.fragment;
        // Unboxed where it is tested, so a null result in branches 0, 5 or default throws
        // NullPointerException.
        Boolean result = (Boolean) o;
        switch (index) {
            case 0:
                if (result) {
                    // Cancelling the held job before relaunching means a second true result
                    // replaces the running navigation coroutine rather than adding another.
                    Job job = fragment.activityLauncher;
                    if (job != null) {
                        job.cancel(null);
                    }
                    fragment.activityLauncher = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AuthNavigationCoroutine(fragment, 2));
                    // Removing the observers on the view lifecycle owner stops later authResult
                    // values from triggering navigation again for this view.
                    fragment.getViewModel().authResult.removeObservers(fragment.getViewLifecycleOwner());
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
                    // Launch errors are logged and not rethrown, so the callback still returns
                    // Unit.
                    try {
                        Job job = fragment.activityLauncher;
                        if (job != null) {
                            job.cancel(null);
                        }
                        fragment.activityLauncher = BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(fragment),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new AuthNavigationCoroutine(fragment, 1)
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
                fragment.launchAuthAction(IntroAuthBaseLaunch.Login);
                return unit;
            default:
                if (result) {
                    // Builds the identification intent from the activity, a navigation mode and
                    // two string resources, the label and the URL, and starts it through the
                    // fragment's result launcher.
                    fragment.resultLauncher.launch(AuthIntentFactory.createIntent(
                            fragment.requireActivity(),
                            NavigationMode.NiceIdentification,
                            fragment.getString(R.string.word_identification),
                            fragment.getString(R.string.nice_auth_url)
                    ));
                } else {
                    fragment.checkLoginState();
                }
                return unit;
        }
    }
}
