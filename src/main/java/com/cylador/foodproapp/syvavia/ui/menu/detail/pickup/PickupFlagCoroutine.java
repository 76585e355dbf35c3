/*
 * Suspend lambda that takes a Boolean flag and writes it into the stateHandle of a PickupViewModel
 * under a key chosen by kind. Kind 0 writes "PickupKey_ENABLE_OUTSIDE", and any other kind writes
 * "PickupKey_ENABLE_TUMBLER". invoke builds a fresh instance through create, which captures the
 * flag, then runs invokeSuspend on it directly. The body never suspends, so each call finishes
 * synchronously and returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PickupFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured by create from the incoming value. Each invocation works on its own copy, so this
     * instance's field is not shared between calls.
     */
    public boolean enabled;
    public final int kind;
    public final PickupViewModel viewModel;

    public PickupFlagCoroutine(PickupViewModel pickupViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = pickupViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any kind other than 0 becomes 1 in the new instance, which still selects the tumbler key
        // in invokeSuspend. The value must be a Boolean: another type fails the cast, and null
        // fails the unboxing.
        switch (kind) {
            case 0: {
                PickupFlagCoroutine coroutine = new PickupFlagCoroutine(this.viewModel, completion, 0);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
            default: {
                PickupFlagCoroutine coroutine = new PickupFlagCoroutine(this.viewModel, completion, 1);
                coroutine.enabled = ((Boolean) value).booleanValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object co) {
        switch (kind) {
            case 0: {
                // The Boolean is unboxed and reboxed before create, which stores it on the new
                // instance. The result of invokeSuspend is dropped and Unit is returned in its
                // place.
                PickupFlagCoroutine coroutine = (PickupFlagCoroutine) create(Boolean.valueOf(((Boolean)obj).booleanValue()), (Continuation)co);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                PickupFlagCoroutine coroutine = (PickupFlagCoroutine) create(Boolean.valueOf(((Boolean)obj).booleanValue()), (Continuation)co);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:{
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any state is written.
                ResultKt.throwOnFailure(obj);
                this.viewModel.stateHandle.set("PickupKey_ENABLE_OUTSIDE", this.enabled);
                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.viewModel.stateHandle.set("PickupKey_ENABLE_TUMBLER", this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
