/*
 * Coroutine bodies that push new data from CartActivity into its CartAdapter: kind 0 takes a
 * Config2 and any other kind takes a list of carts. create builds a fresh instance and stores the
 * incoming value in argument. invoke calls create and then runs the copy's invokeSuspend with Unit
 * at once, so the adapter update happens inside the call. invokeSuspend reads argument back as the
 * kind's type, so it depends on create having set it.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.ResultKt;

import java.util.List;

import app.model.Config2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CartUpdateAction
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Value handed to create: a Config2 for kind 0 and a List for other kinds. It stays null on an
     * instance built only by the constructor.
     */
    public Object argument;
    public final int kind;
    public final CartActivity activity;

    public CartUpdateAction(CartActivity cartActivity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = cartActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    CartUpdateAction cartUpdateAction = new CartUpdateAction(activity, continuation, 0);
                    cartUpdateAction.argument = value;
                    return cartUpdateAction;
                }
            default:
                {
                    CartUpdateAction cartUpdateAction = new CartUpdateAction(activity, continuation, 1);
                    cartUpdateAction.argument = value;
                    return cartUpdateAction;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    CartUpdateAction action = (CartUpdateAction) create((Config2) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CartUpdateAction action = (CartUpdateAction) create((List) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CartActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Config2 config = (Config2) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Only the config is passed and the other data arguments are null, with the
                    // fixed trailing value 30 for this kind.
                    CartAdapter.update(activity.adapter, config, null, null, null, null, 30);
                    return unit;
                }
            default:
                {
                    List carts = (List) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Only the cart list is passed and the other data arguments are null, with the
                    // trailing value 15 in place of the 30 used by kind 0.
                    CartAdapter.update(activity.adapter, null, null, null, null, carts, 15);
                    return unit;
                }
        }
    }
}
