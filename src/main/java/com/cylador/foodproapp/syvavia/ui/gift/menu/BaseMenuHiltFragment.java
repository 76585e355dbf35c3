package com.cylador.foodproapp.syvavia.ui.gift.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.address.ScreenAnalyticsRepository;

import base.MenuHost;

import component.ComponentManager;
import component.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.FragmentComponent;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * The gift menu fragment's component wiring; injectOnce casts this to GiftMenuFragment, so that
 * must be the only subclass.
 */
public abstract class BaseMenuHiltFragment extends MenuHost implements GeneratedComponentManager {
    public HiltContextWrapper componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context O() {
        // Returns null before attach, unless the context was found to be a Hilt context.
        if (super.O() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory k() {
        // Wraps the host's default factory with this fragment as owner.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.k0(bundle);
        // Inflated views get a context tied to this fragment so they can reach its component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // The wrapper is made once, and the Hilt-context check runs only then.
        if (this.componentManager == null) {
            Context context = super.O();
            this.componentManager = new HiltContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isHiltContext(super.O());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the field is volatile so other threads never see a partly built
        // manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // A second attach must be to the same activity; otherwise checkArgument throws.
        Preconditions.checkArgument(hiltContextWrapper == null || ComponentManager.activityOf(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        initComponentManager();
        injectOnce();
    }

    public final void injectOnce() {
        // The flag is set before the lookup, so a failing lookup is not retried.
        if (!this.injected) {
            this.injected = true;
            GiftMenuEntryPoint entryPoint = (GiftMenuEntryPoint) generatedComponent();
            ((GiftMenuFragment) this).screenAnalyticsRepository =
                    (ScreenAnalyticsRepository) ((FragmentComponent) entryPoint).singletonComponent.screenAnalyticsRepositoryProvider.get();
        }
    }
}
