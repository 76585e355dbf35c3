/*
 * Coroutine bodies that run one cart action for CartActivity, with the view model's loading flag
 * raised around it. Kind 0 adds the cart's group key to the selected keys, and any other kind
 * removes the cart. create copies the activity, cart and kind into a fresh instance. invoke runs
 * that copy's invokeSuspend straight away with Unit, so the work finishes inside the call and
 * never suspends. Exceptions thrown by the work go to LLog.e instead of the caller.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.menu.Cart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CartSuspendAction
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final CartActivity activity;
    public final Cart cart;
    /**
     * Selects the action: 0 updates the selected group keys and any other value removes the cart;
     * create passes it on so each copy does the same work.
     */
    public final int kind;

    public CartSuspendAction(CartActivity cartActivity, Cart cart, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = cartActivity;
        this.cart = cart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    Cart cart = this.cart;
                    return new CartSuspendAction(activity, cart, continuation, 0);
                }
            default:
                {
                    Cart cart = this.cart;
                    return new CartSuspendAction(activity, cart, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (kind) {
            case 0:
                {
                    CartSuspendAction action = (CartSuspendAction) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CartSuspendAction action = (CartSuspendAction) create(scope, continuation);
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
        Cart cart = this.cart;
        CartActivity cartActivity = activity;
        switch (kind) {
            case 0:
                {
                    // throwOnFailure rethrows if the resumed result holds a failure, before the
                    // loading flag or any other state is touched.
                    ResultKt.throwOnFailure(result);
                    try {
                        int index = CartActivity.DEFAULT_INDEX;
                        cartActivity.getViewModel().setLoading(true);
                        CartViewModel viewModel = cartActivity.getViewModel();
                        Intrinsics.checkNotNullParameter(cart, "cart");
                        MutableStateFlow groupKeys = viewModel.getSelectedGroupKeys();
                        Object value;
                        // Remove the cart's group key, retrying until the update wins
                        while (!groupKeys.compareAndSet(value = groupKeys.getValue(), kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus((java.util.Collection) value, cart.getGroupKey())))) {}
                        cartActivity.getViewModel().setLoading(false);
                    } catch (Throwable e) {
                        // If logging itself throws, the inner catch still clears the loading flag
                        // before rethrowing, so the flag does not stay raised.
                        try {
                            LLog.e(e);
                        } catch (Throwable e1) {
                            int index = CartActivity.DEFAULT_INDEX;
                            cartActivity.getViewModel().setLoading(false);
                            throw e1;
                        }
                        int index = CartActivity.DEFAULT_INDEX;
                    }
                    // Runs on both the success path and the logged-failure path, so the flag ends
                    // false even when the try body threw after setLoading(true).
                    cartActivity.getViewModel().setLoading(false);
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    try {
                        int index = CartActivity.DEFAULT_INDEX;
                        cartActivity.getViewModel().setLoading(true);
                        // removeCart receives the cart captured at construction, and the loading
                        // flag brackets the call in the same way as in kind 0.
                        cartActivity.getViewModel().removeCart(cart);
                        cartActivity.getViewModel().setLoading(false);
                    } catch (Throwable e) {
                        try {
                            LLog.e(e);
                        } catch (Throwable e1) {
                            int index = CartActivity.DEFAULT_INDEX;
                            cartActivity.getViewModel().setLoading(false);
                            throw e1;
                        }
                        int index = CartActivity.DEFAULT_INDEX;
                    }
                    cartActivity.getViewModel().setLoading(false);
                    return unit;
                }
        }
    }
}
