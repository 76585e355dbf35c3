package com.cylador.foodproapp.syvavia.ui.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.ScreenAnalyticsRepository;

import base.MenuHost;

import component.ComponentManager;
import component.HiltContextWrapper;

import di.ContractInterface;

import injection.FragmentComponent;

import lifecycle.ContextWrapper2;

import util.FillRegionContinuation;
import util.Preconditions;

/**
 * The history fragment's component wiring; injectOnce casts this to HistoryFragment, so that must
 * be the only subclass.
 */
public abstract class HistoryHiltBaseFragment extends MenuHost implements ContractInterface {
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
    public final ContextWrapper2 k() {
        // Wraps the host's default factory with this fragment as owner.
        return com.bumptech.glide.c_2.b(this, super.k());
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
            this.disableGetContext = FillRegionContinuation.isHiltContext(super.O());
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
            HistoryMarker entryPoint = (HistoryMarker) generatedComponent();
            ((HistoryFragment) this).screenAnalyticsRepository =
                    (ScreenAnalyticsRepository) ((FragmentComponent) entryPoint).singletonComponent.screenAnalyticsRepositoryProvider.get();
        }
    }
}
