package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.k_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Same lazy component and context-wrapping pattern as CouponBaseFragment, for the Discount
 * fragment.
 */
public abstract class FranchiseBaseFragment extends k7.d_2 implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;
    public k_2 injectionContext;

    public final void injectContextIfNeeded() {
        if (this.injectionContext == null) {
            // Created once; later calls keep the first wrapper.
            this.injectionContext = new k_2(super.O(), this);
            this.contextInjected = i1_2.b(super.O());
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field so the manager is built only once.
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
        // Before attach, returns null unless a context was already injected.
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
        k_2 hiltContextWrapper = this.injectionContext;
        // Rejects attaching again to a different activity, since the wrapper stays bound to the
        // first one.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        // Guards against injecting twice when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            // the component has no members to inject into this fragment
            FranchiseEntryPoint entryPoint = (FranchiseEntryPoint) e();
            Discount discount = (Discount) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void e0(Context context) {
        // Superclass attach runs first so super.O() is set before wrapping.
        super.e0(context);
        injectContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FranchiseEntryPoint entryPoint = (FranchiseEntryPoint) e();
            Discount discount = (Discount) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // Inflated views use the wrapped context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
