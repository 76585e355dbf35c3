/*
 * Gives a fragment Hilt-style injection: on attach it wraps the host context in a component-aware
 * wrapper, lazily builds one FragmentComponentManager, and fills the HomeFragment subclass's
 * ScreenAnalyticsRepository once. getContext, the layout inflater and the default view model
 * factory all route through this wrapper or component, so views and view models can resolve
 * dependencies. The component manager is created under double-checked locking, and the wrapper on
 * the first attach or getContext call.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.address.ScreenAnalyticsRepository;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.FragmentComponent;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until ensureComponentManager runs; getContext hands out this wrapper instead of the raw
     * host context.
     */
    public FragmentContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper after detach, when super.getContext() is
     * already null.
     */
    public boolean useBoundContext = false;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();

    /**
     * Makes repeated onAttach calls inject only once.
     */
    public boolean injectedFlag = false;

    /**
     * Reads super.getContext() rather than getContext() to avoid recursing into the override
     * below.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useBoundContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast to HomeFragment means the concrete subclass must be HomeFragment.
     */
    public final void injectIfNeeded() {
        if (!injectedFlag) {
            injectedFlag = true;
            FragmentComponent f = (FragmentComponent) generatedComponent();
            ((HomeFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) f.appModule.databaseQueryService.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null: with useBoundContext false this returns null,
        // and with it true it returns the retained wrapper.
        if (super.getContext() == null && !useBoundContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // The wrapper stays bound to the first activity, so attaching to a different activity
        // fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager componentManager() {
        // Called for its side effect of creating the holder, so the return below is never null.
        generatedComponent();
        return generatedComponentHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory as the delegate for view models Hilt does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Override the Fragment's context to be one that knows how get dependencies
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
