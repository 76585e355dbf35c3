/*
 * Base fragment that adds Hilt dependency injection to the simple order-setting screen. On attach,
 * it wraps the host context in a component-aware ContextWrapper. The first attach also asks the
 * lazily built fragment component for the screen analytics repository and stores it on the
 * concrete subclass. getContext and onGetLayoutInflater return that wrapper, so views and lookups
 * see the injecting context. The default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.address.ScreenAnalyticsRepository;
import app.di.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableSimpleSettingFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built lazily by generatedComponent. It is volatile so the unlocked read there sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    /**
     * Read from the platform flag in ensureComponentManager. It decides whether getContext keeps
     * returning the wrapper while super.getContext() is null.
     */
    public boolean useContextFallback = false;

    /**
     * Set before the lookup, so a second onAttach never injects twice.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper. Later calls keep the one tied to the first
        // attached context.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast to OrderSettingSimpleFragment means this base only works with that class as
            // the concrete subclass. Any other subclass throws ClassCastException on first attach.
            OrderSettingSimpleCallback component = (OrderSettingSimpleCallback) generatedComponent();
            ((OrderSettingSimpleFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) ((FragmentComponent) component).appModule.databaseQueryService.get();
        }
    }

    @Override
    public final Context getContext() {
        // While detached with the fallback off, this returns null instead of wrapping a null base
        // context.
        if (super.getContext() == null && !useContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentManager;
        // Fails fast if the fragment is reattached to a different activity than the one its cached
        // wrapper was built for.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        Object lock;
        // Double-checked locking: the inner check inside the lock stops two threads from each
        // building a manager.
        if (componentHolder == null) {
            lock = componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
