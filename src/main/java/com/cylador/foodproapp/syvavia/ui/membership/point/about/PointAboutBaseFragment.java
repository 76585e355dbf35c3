package com.cylador.foodproapp.syvavia.ui.membership.point.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.f_2;
import bi.k_2;

import di.b_2;

import k7.BaseFragment;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Hilt-style base for the point-about fragment: wraps the host context and injects once, on
 * whichever attach callback runs first.
 */
public abstract class PointAboutBaseFragment extends BaseFragment implements b_2 {
    public volatile f_2 componentManager;
    public k_2 contextWrapper;
    public boolean usesHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.O(), this);
            this.usesHiltContext = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // With no host context and no Hilt context flag, null is returned before any wrapper is
        // built.
        if (super.O() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        k_2 hiltContextWrapper = this.contextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper around the old
        // one, so this check fails fast.
        ma_2.a(hiltContextWrapper == null || f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps this callback and the context attach callback from injecting
        // twice.
        if (!this.injected) {
            this.injected = true;
            PointAboutEntryPoint entryPoint = (PointAboutEntryPoint) e();
            PointAboutFragment fragment = (PointAboutFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking; the field is volatile so the lock is skipped once the manager
        // exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PointAboutEntryPoint entryPoint = (PointAboutEntryPoint) e();
            PointAboutFragment fragment = (PointAboutFragment) this;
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
        // The inflater is cloned so inflated views see the wrapped context rather than the raw
        // host.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
