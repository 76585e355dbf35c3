/*
 * Base for the order history settings fragment that connects it to Hilt. Attaching wraps the base
 * context in a fragment component context and injects the screen analytics repository once.
 * getContext and onGetLayoutInflater expose that wrapper, so callers and inflated views reach the
 * component. generatedComponent creates a single FragmentComponentManager per fragment, guarded by
 * a lock. The wrapper and the injected flag are set on the first attach and reused after that.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di.FragmentComponent;

import app.address.ScreenAnalyticsRepository;

import base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltOrderSettingHistoryFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully constructed
     * manager across threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. When true, getContext still
     * returns the wrapper once the base context is null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper once, from super.getContext, so it wraps the base context and not
     * itself. Any later attach keeps the first wrapper.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // This should only be called once onAttach
            HistoryFragmentComponent fragmentComponentManager = ((HistoryFragmentComponent) generatedComponent());
            ((OrderSettingHistoryFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) ((FragmentComponent) fragmentComponentManager).appModule.databaseQueryService.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach has to run first so that super.getContext is set before the wrapper is
        // made.
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach with the flag false, instead of handing out
        // an old wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // record that the attach callback ran
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to an activity other than the
        // one its existing wrapper was built for.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapper, so views inflated here resolve the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models using Hilt injection can be built for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
