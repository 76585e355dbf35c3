/*
 * Builds a load-parameter object from a Duration and a timestamp through a three-argument suspend
 * function whose last argument is the continuation. invoke copies the arguments into a fresh
 * instance with the same $id, then runs invokeSuspend at once; that method returns the object and
 * never suspends. $id 0 yields this package's LoadParameter, 1 a ReceivedLoadParameter, and any
 * other value the history package's LoadParameter. For every $id above 1 the timestamp comes first
 * and the Duration second.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.ReceivedLoadParameter;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda that turns a duration and a timestamp into a load parameter;
 * {@code $id} selects which kind of load parameter is built.
 */
public final class DurationHistoryContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance just before invokeSuspend reads it; this instance's own
     * fields are never written by invoke.
     */
    public Duration duration;
    public long timestamp;
    public final int $id;

    /**
     * invoke always passes arity 3 and repeats its own $id, so the copy takes the same branch in
     * invokeSuspend.
     */
    public DurationHistoryContinuation(int arity, Continuation continuation, int id) {
        super(arity, continuation);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch ($id) {
            case 0: {
                Duration p2d = (Duration) p1;
                // The timestamp arrives boxed; for example, a Long of 1000 becomes 1000L. A
                // non-Number throws ClassCastException.
                long p3l = ((Number) p2).longValue();
                Continuation p4c = (Continuation) p3;
                DurationHistoryContinuation suspendLambda = new DurationHistoryContinuation(3, p4c, 0);
                suspendLambda.duration = p2d;
                suspendLambda.timestamp = p3l;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Duration p2d = (Duration) p1;
                long p3l = ((Number) p2).longValue();
                Continuation p4c = (Continuation) p3;
                DurationHistoryContinuation suspendLambda = new DurationHistoryContinuation(3, p4c, 1);
                suspendLambda.duration = p2d;
                suspendLambda.timestamp = p3l;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // In this branch the argument order is swapped, so p1 is the timestamp and p2 the
                // Duration.
                long p2l = ((Number) p1).longValue();
                Duration p3d = (Duration) p2;
                Continuation p4c = (Continuation) p3;
                DurationHistoryContinuation suspendLambda = new DurationHistoryContinuation(3, p4c, 2);
                suspendLambda.timestamp = p2l;
                suspendLambda.duration = p3d;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch ($id) {
            case 0: {
                Duration duration = this.duration;
                long timestamp = this.timestamp;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if $result holds a failure; invoke passes Unit.INSTANCE,
                // so the call continues.
                ResultKt.throwOnFailure($result);
                // The constructor takes the timestamp first, although invoke received the Duration
                // first.
                return new LoadParameter(timestamp, duration);
            }
            case 1: {
                Duration duration = this.duration;
                long timestamp = this.timestamp;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return new ReceivedLoadParameter(timestamp, duration);
            }
            default: {
                long timestamp = this.timestamp;
                Duration duration = this.duration;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return new com.cylador.foodproapp.syvavia.ui.history.LoadParameter(timestamp, duration);
            }
        }
    }
}
