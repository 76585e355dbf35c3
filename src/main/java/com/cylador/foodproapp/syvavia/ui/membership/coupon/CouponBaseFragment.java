package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Hilt-style base fragment: wraps the context and lazily builds the component before the subclass
 * uses it.
 */
public abstract class CouponBaseFragment extends k7.e_2 implements di.b_2 {
    public boolean contextInjected;
    public volatile bi.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public bi.k_2 injectionContext;

    public CouponBaseFragment() {
        this.componentLock = new Object();
        this.contextInjected = false;
        this.injected = false;
    }

    public final void injectContextIfNeeded() {
        if (this.injectionContext == null) {
            // Created once; later calls keep the first wrapper even if the underlying context
            // changes.
            this.injectionContext = new bi.k_2(super.O(), this);
            this.contextInjected = i1_2.b(super.O());
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking; componentManager is volatile so the second reader sees a fully
        // built instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new bi.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Context O() {
        // Returns null before attach unless a context was already injected.
        if (super.O() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.injectionContext;
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        bi.k_2 hiltContextWrapper = this.injectionContext;
        // Fails when reattached to a different activity, since the wrapper is bound to the first
        // one.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        // Injection runs at most once even though both attach callbacks reach here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the component has no members to inject into this fragment
        CouponMarker marker = (CouponMarker) e();
        CouponFragment fragment = (CouponFragment) this;
        // getClass only forces a null check on the component.
        marker.getClass();
    }

    @Override
    public final void e0(Context context) {
        // The superclass attach must run first so super.O() is available to the wrapper.
        super.e0(context);
        injectContextIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CouponMarker marker = (CouponMarker) e();
        CouponFragment fragment = (CouponFragment) this;
        marker.getClass();
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // Inflated views receive the wrapped context instead of the plain one.
        return inflater.cloneInContext(new bi.k_2(inflater, this));
    }
}
