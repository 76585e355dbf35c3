package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base for the coupon list fragment that builds its component lazily and wraps the host context
 * for injection.
 */
public abstract class Hilt_CouponListFragment extends BaseFragment implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public bi.k_2 contextWrapper;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final Object e() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the inner check stops a second one being built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new bi.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void injectContext() {
        // Built only once, so later context changes do not replace the wrapper.
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = new bi.k_2(context, this);
            this.contextInjected = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // With no host context yet, null is returned instead of a wrapper over null.
        if (super.O() == null && !this.contextInjected) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public final void e0(Context base) {
        super.e0(base);
        injectContext();
        // Guards injection so it runs once across both attach overloads.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The casts check the component and fragment types expected by the entry point.
            SyvaviaMarker marker = (SyvaviaMarker) e();
            SyvaviaCouponListFragment fragment = (SyvaviaCouponListFragment) this;
            marker.getClass();
        }
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        bi.k_2 hiltContextWrapper = this.contextWrapper;
        // Fails fast if the fragment is reattached to another activity, which would leave the
        // wrapper pointing at a stale one.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            SyvaviaMarker marker = (SyvaviaMarker) e();
            SyvaviaCouponListFragment fragment = (SyvaviaCouponListFragment) this;
            marker.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.k0(savedInstanceState);
        // Inflated views get a wrapped context that exposes the fragment's component.
        return inflater.cloneInContext(new bi.k_2(inflater, this));
    }
}
