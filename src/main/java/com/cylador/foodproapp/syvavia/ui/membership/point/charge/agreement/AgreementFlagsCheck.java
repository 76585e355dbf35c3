/*
 * Suspend function of three Boolean values plus a continuation that reports whether all three are
 * true. Calling invoke builds a fresh instance, copies the three arguments into its fields and
 * runs invokeSuspend at once, so the result comes back directly and never suspends. Both variants
 * compute the same conjunction; the variant number is only carried into the new instance.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class AgreementFlagsCheck extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the per-call instance before invokeSuspend reads them.
     */
    public boolean first;
    public boolean second;
    public boolean third;
    public final int variant;

    /**
     * The first argument is the arity passed to SuspendLambda; invoke always passes 4, which is
     * three values plus the continuation.
     */
    public AgreementFlagsCheck(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                boolean z = this.first;
                boolean z2 = this.second;
                boolean z3 = this.third;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception when obj carries a failed Result; invoke passes Unit, so
                // nothing is thrown on that path.
                ResultKt.throwOnFailure(obj);
                // Short-circuit AND: true, true, false yields false, and only true, true, true
                // yields true.
                return Boolean.valueOf(z && z2 && z3);
            default:
                boolean z4 = this.first;
                boolean z5 = this.second;
                boolean z6 = this.third;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(z4 && z5 && z6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing here makes a null first argument fail with NullPointerException before
                // any instance is built.
                bool.booleanValue();
                AgreementFlagsCheck agreementFlagsCheck = new AgreementFlagsCheck(4, (Continuation) obj4, 0);
                agreementFlagsCheck.first = bool.booleanValue();
                agreementFlagsCheck.second = ((Boolean) obj2).booleanValue();
                agreementFlagsCheck.third = ((Boolean) obj3).booleanValue();
                return agreementFlagsCheck.invokeSuspend(Unit.INSTANCE);
            default:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                AgreementFlagsCheck agreementFlagsCheck2 = new AgreementFlagsCheck(4, (Continuation) obj4, 1);
                agreementFlagsCheck2.first = bool2.booleanValue();
                agreementFlagsCheck2.second = ((Boolean) obj2).booleanValue();
                agreementFlagsCheck2.third = ((Boolean) obj3).booleanValue();
                return agreementFlagsCheck2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
