/*
 * Hilt plumbing for a dialog fragment. It wraps the fragment's context in a
 * FragmentContextWrapper, creates one FragmentComponentManager lazily, and requests the component
 * once on attach. An attach call builds the wrapper through injectIfNeeded, gets the component
 * through generatedComponent(), and casts it to SearchComponentEntryPoint. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views and lookups go through the
 * component. The fragment must not be retained across activities.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import k7.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class SearchFragmentBase extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so the double-checked locking below publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public FragmentContextWrapper componentContext;

    /**
     * Taken from FragmentGetContextFix. When it is true, getContext still returns the wrapper
     * after super.getContext() has become null.
     */
    public boolean hasFallbackContext;

    public final Object componentLock;

    /**
     * Both onAttach overloads can run for one attach, and this flag makes the component request
     * happen only once.
     */
    public boolean injected;

    public SearchFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
        this.hasFallbackContext = false;
    }

    /**
     * The wrapper and the flag are built together and only on the first call, so later calls reuse
     * the same wrapper.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            this.hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null here unless the fallback flag is set.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails this check with IllegalArgumentException.
        Preconditions.checkArgument((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The entry point has no members; getClass() only checks the component for null
            ((SearchComponentEntryPoint) generatedComponent()).getClass();
            SearchFragment t = (SearchFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock once the manager exists, and the locked check
        // stops two threads from both creating one.
        if (this.generatedComponentManager == null)
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null)
                    this.generatedComponentManager = new FragmentComponentManager(this);
            }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((SearchComponentEntryPoint) generatedComponent()).getClass();
            SearchFragment t = (SearchFragment) this;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is wrapped around the default one, so view models requested through this
        // fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context, so every view inflated by this fragment
        // sees the component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    // The manager that the holder hands to Hilt, made once as generatedComponent makes it.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.generatedComponentManager == null)
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null)
                    this.generatedComponentManager = new FragmentComponentManager(this);
            }
        return this.generatedComponentManager;
    }
}
