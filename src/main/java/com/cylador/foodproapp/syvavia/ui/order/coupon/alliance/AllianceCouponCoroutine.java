/*
 * Runs the submit step as a resumable coroutine: invoke makes a fresh copy through create, and
 * invokeSuspend walks a two-state label, starting the submit once and, on resume, only checking
 * its outcome.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the alliance coupon sheet launches in its lifecycle scope (its binding's submit
 * click: kind 1; the point registration's answer: kind 0): it runs
 * {@link AllianceCouponSubmitCoroutine} of that kind for the sheet.
 */
public final class AllianceCouponCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllianceCouponFragment fragment;
    public final int kind;
    /**
     * 0 until the submit starts, 1 after it; any other value means resume came before invoke.
     */
    public int label;

    public AllianceCouponCoroutine(AllianceCouponFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance with the same fragment and kind, so separate runs
        // never share a label.
        return new AllianceCouponCoroutine(fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AllianceCouponCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a resume after suspension takes the label 1 branch rather
            // than submitting again.
            label = 1;
            Object done = new AllianceCouponSubmitCoroutine(kind, fragment).run(this);
            // The suspended marker goes back unchanged so the caller waits for the resume.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
