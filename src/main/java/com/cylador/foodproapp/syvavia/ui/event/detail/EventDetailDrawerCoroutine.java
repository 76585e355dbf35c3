/*
 * Runs a suspend block that opens or closes the event detail activity's drawer, chosen by index: 0
 * opens the drawer content and any other value closes it. invoke builds a fresh instance through
 * create with the same activity and index, then runs invokeSuspend once with Unit. The block never
 * suspends, so it finishes within that call. The activity's binding field must be set before the
 * block runs.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.EventDetailBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class EventDetailDrawerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the action: 0 opens the drawer and every other value closes it, because create and
     * invokeSuspend both test only for 0.
     */
    public final int index;
    public final EventDetailActivity activity;

    public EventDetailDrawerCoroutine(EventDetailActivity eventDetailActivity, Continuation continuation, int i10) {
        super(2, continuation);
        this.index = i10;
        this.activity = eventDetailActivity;
    }

    /**
     * Returns a new instance bound to the same activity and the given continuation, and does not
     * store the incoming scope. An index of 2 or higher is copied as 1, which still takes the
     * closing branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new EventDetailDrawerCoroutine(this.activity, continuation, 0);
            default:
                return new EventDetailDrawerCoroutine(this.activity, continuation, 1);
        }
    }

    /**
     * Both branches cast the arguments to a scope and a continuation, so a wrong type throws
     * ClassCastException. Each then makes a fresh instance and runs it at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((EventDetailDrawerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EventDetailDrawerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result; invoke always passes Unit,
                // so that path does not throw.
                ResultKt.throwOnFailure(obj);
                EventDetailBinding eventDetailBinding = this.activity.binding;
                if (eventDetailBinding != null) {
                    DrawerLayout drawerLayout = eventDetailBinding.drawerLayout;
                    EventDetailBinding eventDetailBinding2 = eventDetailBinding;
                    if (eventDetailBinding2 != null) {
                        drawerLayout.openDrawer(eventDetailBinding2.drawerContent.getRoot());
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached while binding is still null; this throws
                // UninitializedPropertyAccessException naming binding and leaves the drawer
                // unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EventDetailBinding eventDetailBinding3 = this.activity.binding;
                if (eventDetailBinding3 != null) {
                    DrawerLayout drawerLayout2 = eventDetailBinding3.drawerLayout;
                    EventDetailBinding eventDetailBinding4 = eventDetailBinding3;
                    if (eventDetailBinding4 != null) {
                        // Closes the same drawer content view that the opening branch opens.
                        drawerLayout2.closeDrawer(eventDetailBinding4.drawerContent.getRoot());
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
