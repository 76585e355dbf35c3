/*
 * Gives the pickup time bottom sheet Hilt's fragment support. A context wrapper is created once
 * and reused, a component manager is created lazily under a lock, and an injection step runs once
 * on first attach. Context lookups, inflation and default view model creation are all routed
 * through the wrapper or through Hilt.
 */
package com.cylador.foodproapp.syvavia.ui.order.pickup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;


import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseBottomSheetFragment;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Wraps the fragment context for injection and injects the fragment once on attach.
public abstract class PickupFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager {

    /**
     * Stays null until initContextWrapper runs; once set it is never replaced, so later calls
     * reuse it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach; both onAttach overloads check it, so the injection block runs once
     * per fragment instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless the fix flag was
        // read as disabled; then the stale wrapper is handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Reattaching is allowed only to the activity found behind the existing wrapper; a
        // different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // the component declares no members to inject
            PickupComponent component = (PickupComponent) generatedComponent();
            // The cast requires the concrete fragment to be a PickupTimeFragment, or
            // ClassCastException is thrown during attach.
            PickupTimeFragment fragment = (PickupTimeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creation is lazy and double-checked: the volatile read avoids locking once the manager
        // exists, and the locked recheck stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PickupComponent component = (PickupComponent) generatedComponent();
            PickupTimeFragment fragment = (PickupTimeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

}
