package com.cylador.foodproapp.syvavia.ui.duration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import bi.k_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base fragment that builds its component lazily and wraps its context so lookups reach that
 * component.
 */
public abstract class DurationBaseFragment
        extends BaseFragment
        implements di.b_2 {

    public volatile bi.f_2 componentManager;

    public k_2 contextWrapper;

    public boolean contextReady = false;

    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once; later calls keep it even after detach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = new k_2(context, this);
            this.contextReady = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Before attach there is no context to wrap, so null is returned instead of a wrapper
        // around null.
        if (super.O() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        k_2 hiltContextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper for the old one,
        // so that case fails here.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes injection run once even though both attach callbacks reach this
        // point.
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; nothing is injected into this fragment.
            DurationFragmentEntryPoint entryPoint = (DurationFragmentEntryPoint) e();
            DurationDialogFragment fragment = (DurationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking; the field is volatile so other threads see a fully built
        // manager.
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
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DurationFragmentEntryPoint entryPoint = (DurationFragmentEntryPoint) e();
            DurationDialogFragment fragment = (DurationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.k0(bundle);
        // The inflater is cloned with a wrapping context so inflated views also resolve the
        // component.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }
}
