package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import bi.k_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base for the alliance coupon fragment that builds its component lazily and wraps the host
 * context for injection.
 */
public abstract class Hilt_AllianceCouponFragment extends BaseFragment implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public k_2 contextWrapper;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from both creating a manager.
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
        // The wrapper is built once; later calls keep the first wrapper even if the host context
        // changes.
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = new k_2(context, this);
            this.contextInjected = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Before attach there is no host context, so null is returned instead of a wrapper around
        // null.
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
        // The flag makes the entry-point lookup run once, though both attach overloads call it.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The casts check the component and fragment types expected by the entry point.
            AllianceEntryPoint entryPoint = (AllianceEntryPoint) e();
            AllianceCouponFragment fragment = (AllianceCouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        k_2 hiltContextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep a wrapper over the old
        // one, so this check fails fast.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AllianceEntryPoint entryPoint = (AllianceEntryPoint) e();
            AllianceCouponFragment fragment = (AllianceCouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.k0(savedInstanceState);
        // Inflated views get a wrapped context so they can reach the fragment's component.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
