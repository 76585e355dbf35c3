/*
 * Supplies Hilt injection plumbing for the menu search result fragment: a lazily built context
 * wrapper that stands in for the fragment's context, a component manager created once under a
 * lock, a one-time injection guard reached from either onAttach overload, and a view model factory
 * and layout inflater routed through Hilt. Both onAttach overloads call the superclass first so
 * super.getContext() is set before initComponentManager builds the wrapper from it. The injected
 * flag is shared by the two overloads, so the component is fetched once per instance whichever
 * overload runs.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class ComponentFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextAware = false;

    /**
     * Builds the wrapper only on the first call; later calls keep it, so it wraps whatever context
     * was present at that first call.
     */
    public final void initComponentManager() {
        if(componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's get-context fix is disabled for this context; getContext
            // reads it to decide whether a fragment with no base context still hands out the
            // wrapper.
            contextAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null, as a detached fragment would;
        // otherwise it builds the wrapper if needed and returns it instead of the raw context.
        if (super.getContext() == null && !contextAware) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        // Fails fast when a wrapper already exists for a different activity, which happens when
        // the same instance is attached to a new activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if(!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            MenuSearchResultFragment fragment = (MenuSearchResultFragment) this;
            component.getClass();
        }
    }

    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // double-checked creation of the component manager
        if (generatedComponentManager == null) {
            // The second null check inside the lock stops two threads from both creating a
            // manager, and the volatile field makes the stored reference visible to other threads.
            synchronized (componentLock) { if (generatedComponentManager == null) generatedComponentManager = new FragmentComponentManager(this); }
        }
        return generatedComponentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentManager();
        if(!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            MenuSearchResultFragment fragment = (MenuSearchResultFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() { return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // see the fragment component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


}
