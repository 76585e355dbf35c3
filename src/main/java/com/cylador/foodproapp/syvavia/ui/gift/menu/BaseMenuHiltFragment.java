/*
 * Gives the gift menu fragment its Hilt wiring: on attach it wraps the base context for this
 * fragment, creates the fragment component once, and copies one dependency into the subclass's
 * screenAnalyticsRepository. getContext and the layout inflater both hand out that wrapper, so
 * lookups and inflated views reach the fragment component.
 */
package com.cylador.foodproapp.syvavia.ui.gift.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.address.ScreenAnalyticsRepository;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.FragmentComponent;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class BaseMenuHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach there is no base context and null comes back; after detach, if Hilt's flag
        // disabled the fix, the cached wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone whose context is this fragment's wrapper lets inflated views
        // resolve the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both for the
        // whole attachment.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means at most one FragmentComponentManager
        // is created, even under concurrent calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity, so reattaching
        // to a new activity fails the argument check.
        Preconditions.checkArgument(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set first because androidx's onAttach(Context) also calls
            // onAttach(Activity) when a host activity exists, so both overloads reach here on one
            // attach.
            this.injected = true;
            // Only a GiftMenuFragment can pass the cast below.
            GiftMenuEntryPoint entryPoint = (GiftMenuEntryPoint) generatedComponent();
            ((GiftMenuFragment) this).screenAnalyticsRepository =
                    (ScreenAnalyticsRepository) ((FragmentComponent) entryPoint).appModule.databaseQueryService.get();
        }
    }
}
