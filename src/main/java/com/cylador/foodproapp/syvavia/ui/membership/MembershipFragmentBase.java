/*
 * Supplies dependency injection for MembershipFragment through Hilt. On either onAttach overload,
 * ensureComponentManager wraps the host context in a FragmentContextWrapper, and injectFragment
 * then pulls screenAnalyticsRepository from the lazily built component. The same wrapped context
 * backs getContext, the layout inflater and Hilt's view model factory, so code using any of them
 * reaches the injected graph.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.di.FragmentComponent;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.address.ScreenAnalyticsRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class MembershipFragmentBase extends base.BaseFragment implements GeneratedComponentManager {

    public FragmentContextWrapper componentManager;

    public boolean isHiltContext;

    /**
     * Built lazily with double-checked locking on componentLock; the field is volatile so other
     * threads see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    public final Object componentLock;

    public boolean injected;

    public MembershipFragmentBase() {
        super();
        isHiltContext = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the wrapper only on the first call; later attaches reuse it, which is why
     * onAttach(Activity) checks that it still belongs to the same activity.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerHolder.generatedComponent();
    }

    /**
     * Returns null while detached unless isHiltContext is true, the Hilt flag read in
     * ensureComponentManager; in that case the wrapper is returned even after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException if the fragment is attached to a different activity than
        // the one its existing wrapper was made for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    // Injects the fragment's dependencies only once
    public final void injectFragment() {
        // The flag limits injection to one run even when both onAttach overloads fire for the same
        // attach; the cast to MembershipFragment means only that subclass may extend this class.
        if (!injected) {
            injected = true;
            MembershipEntryPoint entryPoint = (MembershipEntryPoint) generatedComponent();
            ((MembershipFragment) this).screenAnalyticsRepository =
                    (ScreenAnalyticsRepository) ((FragmentComponent) entryPoint).appModule.databaseQueryService.get();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory so view models with injected constructors
        // can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the wrapped context so inflated views can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
