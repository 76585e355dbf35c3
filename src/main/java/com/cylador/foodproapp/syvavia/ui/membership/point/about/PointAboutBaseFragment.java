/*
 * Gives a dialog fragment Hilt dependency injection by wrapping the host context so lookups go
 * through a per-fragment component. getContext, both onAttach overloads and onGetLayoutInflater
 * all use the same context wrapper, which ensureContextWrapper creates the first time it is
 * needed. The component manager is built lazily under a lock and then reused. The injected flag
 * stops a second attach from repeating the injection step.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class PointAboutBaseFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile app.hilt.internal.ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag. When true, getContext still returns the wrapper
     * after the base context has become null.
     */
    public boolean usesHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, so later calls keep the first wrapper. onAttach(Activity)
     * checks the new activity against that wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null. Unless the flag is set, the
        // method returns null instead of building a wrapper with no base.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity, so reattaching to a
        // different activity fails here instead of keeping a stale context.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run, and this guard makes injection happen only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            PointAboutEntryPoint entryPoint = (PointAboutEntryPoint) generatedComponent();
            // This cast needs the runtime class to be PointAboutFragment; any other subclass
            // throws ClassCastException here.
            PointAboutFragment fragment = (PointAboutFragment) this;
            // The entry point interface declares no methods, so this null check is the whole
            // injection step.
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PointAboutEntryPoint entryPoint = (PointAboutEntryPoint) generatedComponent();
            PointAboutFragment fragment = (PointAboutFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to Hilt's fragment factory as its fallback, so view model
        // creation goes through Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper so that views inflated by this fragment
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
