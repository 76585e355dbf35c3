package com.cylador.foodproapp.syvavia.ui.order.promotion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.FragmentComponentManager;
import bi.FragmentContextWrapper;

import lc.Preconditions;
import lc.i1_2;

import o3.a1_2;

/**
 * Base fragment that creates its context wrapper and component lazily and performs injection at
 * most once.
 */
public abstract class PromotionFragmentBase extends k7.b_2 implements di.b_2 {
    public boolean componentReady;
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public PromotionFragmentBase() {
        componentReady = false;
        componentLock = new Object();
        injected = false;
    }

    public final void injectIfNeeded() {
        // The wrapper is built once; later calls leave it and componentReady unchanged.
        if (componentContext == null) {
            Context context = super.O();
            componentContext = new FragmentContextWrapper(context, this);
            componentReady = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Returns null only while not yet attached and the component is not ready.
        if (super.O() == null && !componentReady) {
            return null;
        } else {
            injectIfNeeded();
            return componentContext;
        }
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        FragmentContextWrapper contextWrapper = componentContext;
        // Attaching again to a different activity fails here, because a retained fragment would
        // keep the old component.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The injected flag makes repeated attach calls skip injection.
        if (!injected) {
            injected = true;
            // looks up the generated component for injection
            PromotionCallbacks promotionCallbacks = (PromotionCallbacks) e();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field plus the lock guarantee only one manager is
        // created even if threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // looks up the generated component for injection
            PromotionCallbacks promotionCallbacks = (PromotionCallbacks) e();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle arg0) {
        LayoutInflater layoutInflater = super.k0(arg0);
        // The inflater is cloned with the wrapped context so inflated views see the component
        // context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
