/*
 * Opens or closes MainActivity's navigation drawer as a Kotlin suspend lambda that takes a
 * coroutine scope. Kinds 0 and 1 close the drawer and any other kind opens it, in each case using
 * the navigator's root view. No branch suspends, so each finishes in its first step and returns
 * Unit. create copies the kind and activity into a fresh instance for each start, and invoke
 * builds that copy and runs its body directly. The activity's binding must be initialised before
 * the body runs, or it throws.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainDrawerBinding;

import kotlin.ResultKt;

import kotlin.Unit;

public final class MainDrawerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 and 1 close the drawer and any other value opens it; create passes it on so the copy runs
     * the same branch.
     */
    public final int kind;
    /**
     * The activity whose binding the body reads when it runs, not when the lambda is built.
     */
    public final MainActivity this$0;

    public MainDrawerCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.this$0 = mainActivity;
    }

    /**
     * Called by the coroutine machinery with the new continuation for each start. The kind is
     * passed through as 0, 1 or 2, so an out-of-range kind such as 5 becomes 2 in the copy, which
     * still opens the drawer.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MainDrawerCoroutine(this.this$0, continuation, 0);
            case 1:
                return new MainDrawerCoroutine(this.this$0, continuation, 1);
            default:
                return new MainDrawerCoroutine(this.this$0, continuation, 2);
        }
    }

    /**
     * Casts the arguments to a scope and a continuation, creates a fresh copy and runs its body
     * with Unit as the resumed value. It returns Unit itself rather than the body's result, which
     * is also Unit because no branch suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                {
                    MainDrawerCoroutine mainDrawerCoroutine = (MainDrawerCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    mainDrawerCoroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    MainDrawerCoroutine mainDrawerCoroutine2 = (MainDrawerCoroutine) create(scope, continuation);
                    Unit unit2 = Unit.INSTANCE;
                    mainDrawerCoroutine2.invokeSuspend(unit2);
                    return unit2;
                }
            default:
                {
                    MainDrawerCoroutine mainDrawerCoroutine3 = (MainDrawerCoroutine) create(scope, continuation);
                    Unit unit3 = Unit.INSTANCE;
                    mainDrawerCoroutine3.invokeSuspend(unit3);
                    return unit3;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.this$0;
        switch (i) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure result, before any view
                    // is touched.
                    ResultKt.throwOnFailure(obj);
                    // binding is a lateinit-style field; an unset value raises
                    // UninitializedPropertyAccessException naming binding.
                    MainDrawerBinding mainDrawerBinding = mainActivity.binding;
                    if (mainDrawerBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawer = mainDrawerBinding.drawer;
                    if (mainDrawerBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // DrawerLayout expects this view to be one of its drawer children; closing
                    // uses the same navigator root that the open branch uses.
                    drawer.closeDrawer(mainDrawerBinding.navigator.getRoot());
                    return unit;
                }
            // Behaves exactly like kind 0 and closes the drawer.
            case 1:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MainDrawerBinding mainDrawerBinding4 = mainActivity.binding;
                    if (mainDrawerBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawer = mainDrawerBinding4.drawer;
                    if (mainDrawerBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    drawer.closeDrawer(mainDrawerBinding4.navigator.getRoot());
                    return unit;
                }
            // The only branch that opens the drawer.
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    MainDrawerBinding mainDrawerBinding7 = mainActivity.binding;
                    if (mainDrawerBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawer = mainDrawerBinding7.drawer;
                    if (mainDrawerBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The single-argument openDrawer animates the drawer as it slides in.
                    drawer.openDrawer(mainDrawerBinding7.navigator.getRoot());
                    return unit;
                }
        }
    }
}
