/*
 * Restarts a coroutine for one cart row in response to either the option dialog's result or a
 * boolean. Kind 0 launches a task with the chosen options for the row's Cart. Any other kind, on
 * true, launches CartCoroutineTask for the same row. Both kinds write the activity's shared
 * sessionJob, so whichever fires last cancels the other's running job.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import app.coroutine2.ResumableTask;

import kotlinx.coroutines.Job;

import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import app.menu.Cart;

public final class CartOptionsHandler implements kotlin.jvm.functions.Function1
{
    public final int kind;
    public final CartActivity activity;
    /**
     * The cart row passed to whichever coroutine is launched.
     */
    public final Cart model;

    public CartOptionsHandler(CartActivity cartActivity, Cart cart, int n) {
        this.kind = n;
        this.activity = cartActivity;
        this.model = cart;
    }
    
    @Override
    public final Object invoke(Object p0) {
        final int kind = this.kind;
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The options chosen in the option dialog (CartOptionDialogFragment) for the row's group.
                final List list = (List)p0;
                int defaultIndex = CartActivity.DEFAULT_INDEX;
                final CartActivity activity = this.activity;
                final Job sessionJob = activity.sessionJob;
                // Null before the first launch. Otherwise the previous session work is cancelled
                // so only the newest launch keeps running.
                if (sessionJob != null) {
                    sessionJob.cancel(null);
                }
                activity.sessionJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(13, activity, this.model, list));
                return instance;
            }
            default: {
                // A null argument throws when unboxed, and false launches nothing and leaves
                // sessionJob as it is.
                if ((boolean)p0) {
                    final CartActivity activity2 = this.activity;
                    final Job sessionJob2 = activity2.sessionJob;
                    if (sessionJob2 != null) {
                        sessionJob2.cancel(null);
                    }
                    activity2.sessionJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartCoroutineTask(activity2, this.model, null, 1));
                }
                else {
                    int defaultIndex2 = CartActivity.DEFAULT_INDEX;
                }
                return instance;
            }
        }
    }
}
