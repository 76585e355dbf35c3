/*
 * Builds the home screen's custom information title for a profile. Each invoke call copies a
 * profile, a fallback title and a flag into a fresh instance, then runs its body at once without
 * suspending. The body formats a string resource with the profile's display name, which is derived
 * from the stored phone number. It then returns either that formatted string or the fallback text.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.R;
import kotlin.ResultKt;
import app.model.Profile2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HomeCustomTitleSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Profile2 user;
    public String fallbackTitle;
    public boolean useFallback;

    public HomeCustomTitleSuspendLambda(HomeViewModel owner, Continuation $completion) {

        // Arity 4 matches the three values plus the continuation that invoke receives.
        super(4, $completion);
        this.owner = owner;
    }
    public final HomeViewModel owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        final Profile2 user = this.user;
        final String fallbackTitle          = this.fallbackTitle;
        final boolean           useFallback       = this.useFallback;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before doing any work.
        ResultKt.throwOnFailure($result);
        String title =
                owner.context.getString(
                        R.string.word_format_home_custom_information_title, user.displayName(owner.appRepository.orderRepository.getPhoneNumber())
                );
        // A true flag forces the formatted title. Otherwise a non-empty fallback wins: with the
        // flag false, fallback "Hi" returns "Hi", while fallback "" returns the formatted title.
        if (useFallback) {
            return title;
        } else if (fallbackTitle.length() == 0) {
            Intrinsics.checkNotNull(title);
            return title;
        } else {
            return fallbackTitle;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final Profile2 user = (Profile2) p1;
        final String title = (String) p2;
        final boolean force = (Boolean) p3;
        final Continuation completion = (Continuation) p4;
        // Each call gets its own instance, so the three fields set below belong to this call only.
        final HomeCustomTitleSuspendLambda lambda = new HomeCustomTitleSuspendLambda(owner, completion);
        lambda.user        = user;
        lambda.fallbackTitle = title;
        lambda.useFallback = force;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
