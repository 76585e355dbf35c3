package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base fragment that wraps the context for dependency injection and injects once before
 * StampFragment is used.
 */
public abstract class StampBaseFragment extends k7.e_2 implements di.b_2 {
    public bi.k_2 componentContext;
    public volatile bi.f_2 componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectComponent() {
        if (this.componentContext == null) {
            // Created once; later calls reuse the same wrapper.
            this.componentContext = new bi.k_2(super.O(), this);
            this.contextReady = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Returns null while detached, unless the wrapper was marked ready on first creation.
        if (super.O() == null && !this.contextReady) {
            return null;
        }
        injectComponent();
        return this.componentContext;
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        bi.k_2 hiltContextWrapper = this.componentContext;
        // Reattaching to a different activity fails here, since the wrapper still refers to the
        // first one.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
        // Both attach paths check this flag, so injection runs once even if both are called.
        if (!this.injected) {
            this.injected = true;
            StampEntryPoint stampEntryPoint = (StampEntryPoint) e();
            StampFragment stampFragment = (StampFragment) this;
            stampEntryPoint.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked creation under componentLock; componentManager is volatile so other
        // threads see it fully built.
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
    public final void e0(Context context) {
        super.e0(context);
        injectComponent();
        if (!this.injected) {
            this.injected = true;
            StampEntryPoint stampEntryPoint = (StampEntryPoint) e();
            StampFragment stampFragment = (StampFragment) this;
            stampEntryPoint.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.k0(bundle);
        // Inflated views get the wrapped context as well.
        return onGetLayoutInflater.cloneInContext(new bi.k_2(onGetLayoutInflater, this));
    }
}
