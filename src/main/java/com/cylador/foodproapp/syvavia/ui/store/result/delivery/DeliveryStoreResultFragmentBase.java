/*
 * Gives the delivery store result fragment its Hilt wiring. The fragment's context is replaced by
 * a Hilt fragment context wrapper, and a component manager is created lazily. Injection runs once
 * on attach, and view model creation and layout inflation are routed through Hilt. Attach creates
 * the stored wrapper before injection, and getContext hands out that same wrapper.
 * onGetLayoutInflater builds a separate wrapper around the inflater.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;
import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DeliveryStoreResultFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Holds whether the fragment getContext fix is disabled. When true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean contextInitialized = false;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Guards creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this one. A second attach
        // to a different activity fails the check below with IllegalStateException.
        boolean m = hiltContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) != activity ? false : true;
        Preconditions.checkState(m, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag is shared with onAttach(Context), so injection happens at most once
        // per instance even if both overloads run. The cast requires this object to be a
        // DeliveryStoreResultFragment.
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) generatedComponent();
            DeliveryStoreResultFragment fragment = (DeliveryStoreResultFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the second read inside stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, when the wrapper is first created, from the plain fragment context.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the stored wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check for an earlier attach to a
        // different activity.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) generatedComponent();
            DeliveryStoreResultFragment fragment = (DeliveryStoreResultFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built by Hilt and all others fall back
        // to the super factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper around the inflater means views inflated for this fragment see
        // the Hilt context rather than the plain activity context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
