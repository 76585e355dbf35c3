/*
 * Gives the point bottom sheet Hilt's fragment support. The base context is wrapped on first need,
 * the component manager is created once on demand, and an injection step runs only on the first
 * attach. getContext, layout inflation and default view model creation then resolve through that
 * wrapper or through Hilt.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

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
public abstract class PointFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager {

    /**
     * Created by the first initContextWrapper call and reused afterwards; later attaches do not
     * replace it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * A one-way latch, flipped on the first attach so the injection step never repeats, whichever
     * onAttach overload runs first.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is taken from the same base context as the wrapper and is not read
            // again.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has a null base context, so null is returned, except when the flag
        // was read as disabled; then the earlier wrapper comes back.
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
        // checkState throws IllegalStateException if an existing wrapper leads to an activity
        // other than the one now attaching.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // the component declares no members to inject
            PointCallbacks component = (PointCallbacks) generatedComponent();
            // Only a PointFragment can attach through this base; any other concrete subclass fails
            // this cast with ClassCastException.
            PointFragment fragment = (PointFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // A second null check inside the lock keeps a racing caller from building a second
            // manager.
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
            PointCallbacks component = (PointCallbacks) generatedComponent();
            PointFragment fragment = (PointFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

}
