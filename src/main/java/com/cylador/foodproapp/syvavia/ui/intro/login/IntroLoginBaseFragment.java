package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.FragmentComponent;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

import app.push.FcmPushHandler;

/**
 * Base for the intro login fragment; on first attach it sets the push handler from the component.
 */
public abstract class IntroLoginBaseFragment extends k7.e_2 implements di.b_2 {
    public bi.k_2 hiltContextWrapper;
    public volatile bi.f_2 componentManager;
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectContext() {
        if (hiltContextWrapper == null) {
            Context context = super.O();
            hiltContextWrapper = new bi.k_2(context, this);
            contextCreated = i1_2.b(super.O());
        }
    }

    /**
     * Both attach paths call this, and the flag limits the assignment to one.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            IntroLoginComponent component = (IntroLoginComponent) e();
            ((IntroLoginFragment) this).pushHandler = (FcmPushHandler) ((FragmentComponent) component).appModule.pushHandler.get();
        }
    }

    @Override
    public final Context O() {
        // No context before attach, so null is returned without building a wrapper.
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
        // Reattaching to a different activity would leave the wrapper tied to the old one, so it
        // fails instead.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        // Double-checked locking, needing volatile, builds only one manager under concurrent
        // calls.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new bi.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        injectContext();
        injectFragment();
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflaterCopy = super.k0(bundle);
        // The clone carries the wrapper so inflated views resolve through the component context.
        return inflaterCopy.cloneInContext(new bi.k_2(inflaterCopy, this));
    }
}
