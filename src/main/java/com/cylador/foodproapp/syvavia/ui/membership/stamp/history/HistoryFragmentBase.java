/*
 * Supplies a dialog fragment's Hilt plumbing: one lazily built FragmentContextWrapper shared by
 * getContext and both onAttach overloads, a component manager created once under double-checked
 * locking, and a Hilt ViewModel factory. The wrapper is built from the superclass context, so it
 * becomes available on attach. The first attach of either overload casts the generated component
 * and marks the fragment injected.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HistoryFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperNeeded = false;

    /**
     * Only the first call with no wrapper builds one, and later calls do nothing, so each attach
     * and each getContext can call it freely.
     */
    public final void initContextWrapper(){
        if(contextWrapper == null){
            contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // With no superclass context, as before attach, the fragment reports null unless the Hilt
        // flag read when the wrapper was created said to keep returning the wrapper.
        if(super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory(){
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile so the double-checked lock in generatedComponent() publishes a fully built manager to other threads.
     */
    public volatile app.hilt.internal.ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        // This is the unlocked fast path once the manager is built; the second check under the
        // lock keeps two threads that both saw null from each creating a manager.
        if(generatedComponentManager == null) {
            synchronized (componentLock) {
                if(generatedComponentManager == null) {
                    generatedComponentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Set by whichever onAttach runs first and never cleared, so later attaches skip the injection
     * block.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper2 = contextWrapper;
        // A wrapper kept from an earlier attach must resolve to this same activity, or the state
        // check fails.
        Preconditions.checkState(
                        contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException on a wrong component or fragment type, and
            // getClass dereferences the injector, so a null component also fails here.
            HistoryMarker injector = (HistoryMarker) generatedComponent();
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            HistoryMarker injector = (HistoryMarker) generatedComponent();
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
