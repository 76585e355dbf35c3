/*
 * A three-argument suspend function that turns an int and a long into one of nine small load-key
 * objects, picked by variant. invoke casts its first two arguments to Number and makes a fresh
 * copy of itself carrying the variant. Any variant outside 0 to 7 becomes 8 in that copy. It
 * stores the int in value and the long in time, then runs invokeSuspend on the copy straight away
 * with Unit. Every branch of invokeSuspend returns the new object or throws, so a call never
 * suspends.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * The Function3 arguments are the int, the long and the caller's Continuation, in that order.
 */
public final class DetailSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The int argument, copied in by invoke, is passed as the second constructor argument of the
     * built object.
     */
    public int value;
    /**
     * The long argument, copied in by invoke, is passed first to the built object, so the order
     * flips: invoke(5, 1000L, c) yields an object built as (1000, 5).
     */
    public long time;
    /**
     * Chooses the output type in invokeSuspend: 0 to 7 each pick a fixed class, and anything else
     * picks the map load parameter.
     */
    public final int variant;

    /**
     * arity goes to SuspendLambda, and invoke always passes 3; completion is the caller's
     * Continuation.
     */
    public DetailSuspendLambda(int arity, kotlin.coroutines.Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        // Both casts throw ClassCastException for non-numbers; intValue narrows a Long, so
        // 4294967303L (2^32 + 7) becomes 7.
        int intValue = ((Number) first).intValue();
        long longValue = ((Number) second).longValue();
        // Each branch builds a fresh instance instead of writing into this one, so one call's
        // value and time never overwrite another's; the branches differ only in the variant they
        // copy.
        switch (variant) {
            case 0: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 0);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 1);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 2);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 3);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 4);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 5);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 6);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 7);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            // Variants outside 0 to 7 are copied as 8, and invokeSuspend sends 8 to its default
            // branch too, so the result type matches what the original variant would give.
            default: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                DetailSuspendLambda detailSuspendLambda = new DetailSuspendLambda(3, continuation, 8);
                detailSuspendLambda.value = intValue;
                detailSuspendLambda.time = longValue;
                return detailSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Reads back value and time, rethrows if result carries a failure, and returns the variant's
     * object built as (time, value).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Variant to type: 0 this package's LoadParameter, 1 gift card history id, 2 receipt, 3
        // order history detail, 4 evaluation LoadKey, 5 WithdrawLoadKey, 6 order store, 7 store
        // detail, and any other the map parameter.
        switch (variant) {
            case 0: {
                int value = this.value;
                long time = this.time;
                // invoke passes Unit, which is not a failure, so this throws only when the lambda
                // is resumed with a failed Result.
                ResultKt.throwOnFailure(result);
                return new LoadParameter(time, value);
            }
            case 1: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.gift.card.history.id.LoadParameter(time, value);
            }
            case 2: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.ReceiptLoadParameter(time, value);
            }
            case 3: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.history.detail.LoadParameter(time, value);
            }
            case 4: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.LoadKey(time, value);
            }
            case 5: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawLoadKey(time, value);
            }
            case 6: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.order.store.LoadParameter(time, value);
            }
            case 7: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.store.detail.LoadParameter(time, value);
            }
            default: {
                int value = this.value;
                long time = this.time;
                ResultKt.throwOnFailure(result);
                return new com.cylador.foodproapp.syvavia.ui.store.detail.map.MapLoadParameter(time, value);
            }
        }
    }
}
