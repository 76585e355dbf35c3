/*
 * Provides Hilt dependency wiring for StampFragment. It wraps the fragment context in a Hilt
 * FragmentContextWrapper, builds the FragmentComponentManager lazily, and runs the injection step
 * once on attach. It also routes ViewModel creation and layout inflation through Hilt.
 * injectComponent must run before getContext hands out the wrapper, and both onAttach overloads
 * call it before injecting.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class StampBaseFragment extends base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once from the base context in injectComponent and returned by getContext in place of
     * that context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null
     * on detach.
     */
    public boolean contextReady = false;
    /**
     * Lock for the double-checked creation in generatedComponent. Because componentManager is
     * volatile, the unlocked first check sees a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run once, even though both onAttach overloads can be called.
     */
    public boolean injected = false;

    public final void injectComponent() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, the base context is null, and unless contextReady is set this returns null
        // rather than the stale wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectComponent();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentContext;
        // A wrapper built for one activity must not be reused with another. Reattaching to a new
        // activity throws IllegalStateException here.
        Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
        if (!this.injected) {
            this.injected = true;
            StampEntryPoint stampEntryPoint = (StampEntryPoint) generatedComponent();
            StampFragment stampFragment = (StampFragment) this;
            // The getClass call throws NullPointerException if the component cast to
            // StampEntryPoint is null.
            stampEntryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        if (!this.injected) {
            this.injected = true;
            StampEntryPoint stampEntryPoint = (StampEntryPoint) generatedComponent();
            StampFragment stampFragment = (StampFragment) this;
            stampEntryPoint.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's factory, so Hilt-provided view models can be created
        // for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper context, so views inflated by this fragment see
        // that context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
