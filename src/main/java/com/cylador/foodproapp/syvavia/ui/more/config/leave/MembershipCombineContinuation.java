/*
 * Suspend lambda that takes two Booleans and a continuation and returns whether both Booleans are
 * true; it never actually suspends.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class MembershipCombineContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean left;
    public boolean right;

    public MembershipCombineContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        // A fresh instance is created for each call, so left and right are never shared between
        // overlapping calls on the same lambda object.
        MembershipCombineContinuation membershipCombineContinuation = new MembershipCombineContinuation(3, continuation);
        membershipCombineContinuation.left = booleanValue;
        membershipCombineContinuation.right = booleanValue2;
        return membershipCombineContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean first = this.left;
        boolean second = this.right;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure. Otherwise the AND is returned at once:
        // true and false give false, and true and true give true.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(first && second);
    }
}
