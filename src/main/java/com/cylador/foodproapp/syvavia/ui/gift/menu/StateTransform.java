/*
 * Turns a config and a number into a load parameter. invoke copies the config and the number's
 * long value into a fresh instance of the same kind and runs invokeSuspend on it at once.
 * invokeSuspend then wraps the pair in the parameter type that kind selects. No step suspends, so
 * the built parameter is returned straight to the caller.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

/* PickupLoadParameter is the tree's pickup.LoadParameter (the same config and time), named in full in case 1 below
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupLoadParameter;
*/
import com.cylador.foodproapp.syvavia.ui.order.MembershipLoadParameter;
import kotlin.ResultKt;

import app.model.Config2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StateTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Config2 config;
    /**
     * Holds the long taken from the second argument until invokeSuspend reads it.
     */
    public long value;
    /**
     * Kind 0 builds the gift menu parameter, 1 the pickup parameter, and any other value the
     * membership parameter.
     */
    public final int kind;

    public StateTransform(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int currentKind = kind;
        Config2 config = (Config2) p1;
        // Any boxed numeric type is accepted; only its longValue is kept, so a fractional value is
        // truncated.
        Number number = (Number) p2;
        switch (currentKind) {
            case 0:
                {
                    long longValue = number.longValue();
                    Continuation continuation = (Continuation) p3;
                    // A new instance per call keeps each call's config and value in its own fields
                    // instead of overwriting this one's.
                    StateTransform stateTransform = new StateTransform(3, continuation, 0);
                    stateTransform.config = config;
                    stateTransform.value = longValue;
                    return stateTransform.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    long longValue = number.longValue();
                    Continuation continuation = (Continuation) p3;
                    StateTransform stateTransform = new StateTransform(3, continuation, 1);
                    stateTransform.config = config;
                    stateTransform.value = longValue;
                    return stateTransform.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    long longValue = number.longValue();
                    Continuation continuation = (Continuation) p3;
                    // Normalises any unmatched kind to 2, which invokeSuspend's default branch
                    // also maps to the membership parameter.
                    StateTransform stateTransform = new StateTransform(3, continuation, 2);
                    stateTransform.config = config;
                    stateTransform.value = longValue;
                    return stateTransform.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            // The gift menu's load parameter; the pickup type page's (pickup.LoadParameter)
            case 0:
                {
                    Config2 config = this.config;
                    long longValue = value;
                    // invoke passes Unit, so this check passes on that path; it rethrows only when
                    // given a failed Result.
                    ResultKt.throwOnFailure(result);
                    return new GiftMenuLoadParameter(config, longValue);
                }
            case 1:
                {
                    Config2 config = this.config;
                    long longValue = value;
                    ResultKt.throwOnFailure(result);
                    return new com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.LoadParameter(config, longValue);
                }
            default:
                {
                    Config2 config = this.config;
                    long longValue = value;
                    ResultKt.throwOnFailure(result);
                    return new MembershipLoadParameter(config, longValue);
                }
        }
    }
}
