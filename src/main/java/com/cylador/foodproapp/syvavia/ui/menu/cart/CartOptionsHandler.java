package com.cylador.foodproapp.syvavia.ui.menu.cart;

import app.coroutine2.ResumableTask;

import hm.h1_2;

import java.util.List;

import o3.t0_2;

import app.menu.Cart;

/**
 * Callback whose behaviour is chosen by kind: 0 takes a list of options, any other value takes a
 * boolean flag.
 */
public final class CartOptionsHandler implements nj.b_2
{
    public final int kind;
    public final CartActivity activity;
    public final Cart model;

    public CartOptionsHandler(CartActivity cartActivity, Cart cart, int n) {
        this.kind = n;
        this.activity = cartActivity;
        this.model = cart;
    }
    
    @Override
    public final Object f(Object p0) {
        final int kind = this.kind;
        final zi.y_2 instance = zi.y_2.a;
        switch (kind) {
            case 0: {
                final List list = (List)p0;
                int defaultIndex = CartActivity.DEFAULT_INDEX;
                final CartActivity activity = this.activity;
                final h1_2 sessionJob = activity.sessionJob;
                if (sessionJob != null) {
                    // Any session job still running is cancelled before a new one starts, so at
                    // most one session job runs per activity.
                    sessionJob.d(null);
                }
                activity.sessionJob = hm.x_2.u(t0_2.f(activity), null, null, new ResumableTask(activity, this.model, list, null, 13), 3);
                return instance;
            }
            default: {
                // A false flag launches nothing and leaves the current session job running.
                if ((boolean)p0) {
                    final CartActivity activity2 = this.activity;
                    final h1_2 sessionJob2 = activity2.sessionJob;
                    if (sessionJob2 != null) {
                        sessionJob2.d(null);
                    }
                    activity2.sessionJob = hm.x_2.u(t0_2.f(activity2), null, null, new CartCoroutineTask(activity2, this.model, null, 1), 3);
                }
                else {
                    int defaultIndex2 = CartActivity.DEFAULT_INDEX;
                }
                return instance;
            }
        }
    }
}
