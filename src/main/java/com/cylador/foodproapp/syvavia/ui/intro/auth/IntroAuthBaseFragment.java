package com.cylador.foodproapp.syvavia.ui.intro.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base for the intro authentication fragment; it supplies a wrapped context and checks the
 * injection component on first attach.
 */
public abstract class IntroAuthBaseFragment extends k7.e_2 implements di.b_2 {

    // Context wrapper handed out by O() and used to clone the layout inflater
    public bi.k_2 hiltContextWrapper;
    public volatile bi.f_2 componentManager;
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectContext() {
        // Runs once, the wrapper is built on the first call and later calls reuse it.
        if (hiltContextWrapper == null) {
            Context context = super.O();
            hiltContextWrapper = new bi.k_2(context, this);
            contextCreated = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Before attach there is no base context, so null is returned instead of building a
        // wrapper around null.
        if (super.O() == null && !contextCreated) {
            return null;
        }
        injectContext();
        return hiltContextWrapper;
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        bi.k_2 hiltContextWrapper = this.hiltContextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one, so a mismatch fails here.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // Both attach callbacks can run, and this flag keeps the check to the first one.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            IntroAuthComponent component = (IntroAuthComponent) e();
            IntroAuthenticationFragment fragment = (IntroAuthenticationFragment) this;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new bi.f_2(this);
                }
            }
        }
        // The manager is created at most once even when several threads race past the first null
        // check.
        return componentManager.e();
    }

    @Override
    public void e0(Context context) {
        super.e0(context);
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            IntroAuthComponent component = (IntroAuthComponent) e();
            IntroAuthenticationFragment fragment = (IntroAuthenticationFragment) this;
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // The inflater is cloned with the same wrapper so inflated views see the component-aware
        // context.
        return inflater.cloneInContext(new bi.k_2(inflater, this));
    }
}
