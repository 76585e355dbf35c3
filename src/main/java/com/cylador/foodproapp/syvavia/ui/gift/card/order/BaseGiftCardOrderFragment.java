package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Wraps the fragment's context with a component manager and injects once per instance, whether
 * attach arrives with an Activity or with a Context.
 */
public abstract class BaseGiftCardOrderFragment extends k7.e_2 implements di.b_2 {
    public bi.k_2 componentManager;
    public volatile bi.f_2 componentManagerHolder;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void injectComponents() {
        // The wrapper is created lazily and only once, so later calls reuse the same context.
        if (this.componentManager == null) {
            this.componentManager = new bi.k_2(super.O(), this);
            this.injected = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Before attach there is no base context. Returning null here stops the wrapper from being
        // built around nothing.
        if (super.O() == null && !this.injected) {
            return null;
        }
        injectComponents();
        return this.componentManager;
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        bi.k_2 contextWrapper = this.componentManager;
        // Re-attaching to a different activity is rejected, because the wrapper keeps the first
        // activity it saw.
        ma_2.a(contextWrapper == null || bi.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponents();
        // The flag makes injection run once even though both attach callbacks can fire.
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        GiftCardOrderMarker marker = (GiftCardOrderMarker) e();
        GiftCardOrderFragment fragment = (GiftCardOrderFragment) this;
        marker.getClass();
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field, so concurrent callers share a single holder.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new bi.f_2(this);
                }
            }
        }
        return this.componentManagerHolder.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        injectComponents();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        GiftCardOrderMarker marker = (GiftCardOrderMarker) e();
        GiftCardOrderFragment fragment = (GiftCardOrderFragment) this;
        marker.getClass();
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.k0(bundle);
        // Inflated views get the wrapped context, so views created from this fragment's inflater
        // see the same components as the fragment.
        return onGetLayoutInflater.cloneInContext(new bi.k_2(onGetLayoutInflater, this));
    }
}
