package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

/**
 * Hilt fragment base: lazily builds the component and wraps the context so injection sees the Hilt
 * context.
 */
public abstract class DeliveryStoreResultFragmentBase extends k7.e_2 implements di.b_2 {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean contextInitialized = false;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void d0(Activity activity) {
        F = true;
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the same activity the wrapper was built for; a different
        // one fails the check.
        boolean m = hiltContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) != activity ? false : true;
        Preconditions.checkState(m, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes injection happen once even though both attach callbacks run this
        // code.
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) e();
            DeliveryStoreResultFragment fragment = (DeliveryStoreResultFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking; componentManager is volatile so the second check sees a fully
        // built instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once; the flag records the base context state at that moment and is not
            // refreshed.
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.O(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.O());
        }
    }

    @Override
    public final Context O() {
        // Before attachment with no initialized context, null is returned instead of building a
        // wrapper around nothing.
        if (super.O() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void e0(Context context) {
        super.e0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) e();
            DeliveryStoreResultFragment fragment = (DeliveryStoreResultFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Factory k() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater layoutInflater = super.k0(bundle);
        // The inflater is cloned onto a Hilt wrapper so inflated views resolve injection through
        // this fragment.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
