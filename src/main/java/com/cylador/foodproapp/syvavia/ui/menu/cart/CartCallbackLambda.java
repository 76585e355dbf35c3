/*
 * Routes one callback value to a cart or menu-detail screen, and kind picks the action. Kind 0
 * reloads the cart list on CartActivity with the chosen pickup code. Kind 1, on a true value,
 * restarts the coupon-or-payment coroutine on MenuDetailActivity. Any other kind restarts the
 * cart-load coroutine there with the pickup code. Both coroutine paths cancel the job held in the
 * activity field before storing the new one, so at most one launch per field stays live.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import com.cylador.foodproapp.syvavia.ui.menu.detail.CouponOrPaymentCoroutine;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.menu.ItemRelease;

import common.PickupType;

public final class CartCallbackLambda implements kotlin.jvm.functions.Function1
{
    /**
     * Selects the branch in invoke. It must match the runtime types of owner and data, or the
     * casts there throw ClassCastException.
     */
    public final int kind;
    public final BaseActivity owner;
    public final int index;
    /**
     * The payload, cast according to kind: an ArrayList handed to loadCartItems for kind 0, an
     * ItemRelease for kind 1, and a List for every other kind.
     */
    public final Object data;

    public CartCallbackLambda(final BaseActivity owner, final int index, final Object data, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.data = data;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final Object data = this.data;
        final BaseActivity owner = this.owner;
        switch (kind) {
            case 0: {
                final CartActivity cartActivity = (CartActivity)owner;
                final ArrayList list2 = (ArrayList)data;
                final PickupType pickupType = (PickupType)o;
                final int defaultIndex3 = CartActivity.DEFAULT_INDEX;
                final int code = pickupType.code;
                cartActivity.loadCartItems(list2, this.index, code);
                return a;
            }
            case 1: {
                final MenuDetailActivity menuDetailActivity2 = (MenuDetailActivity)owner;
                final ItemRelease itemRelease = (ItemRelease)data;
                // A null argument throws NullPointerException when unboxed, and false leaves the
                // activity untouched.
                final boolean b = (boolean)o;
                final int defaultIndex2 = MenuDetailActivity.DEFAULT_INDEX;
                if (b) {
                    final boolean releaseCouponMy = itemRelease.releaseCouponMy;
                    final Job loadJob = menuDetailActivity2.loadJob;
                    if (loadJob != null) {
                        // Cancelling first means a quick second true value drops the earlier
                        // coroutine instead of keeping both.
                        loadJob.cancel(null);
                    }
                    menuDetailActivity2.loadJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuDetailActivity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CouponOrPaymentCoroutine(menuDetailActivity2, this.index, releaseCouponMy, 0));
                }
                return a;
            }
            default: {
                final MenuDetailActivity menuDetailActivity = (MenuDetailActivity)owner;
                final List list = (List)data;
                final int code = ((PickupType)o).code;
                final Job updateJob = menuDetailActivity.updateJob;
                if (updateJob != null) {
                    updateJob.cancel(null);
                }
                menuDetailActivity.updateJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuDetailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartLoadContinuation(menuDetailActivity, this.index, code, list, null, 1));
                return a;
            }
        }
    }
}
