/*
 * Hilt wiring for the point screen fragment, built on BaseFragment. It uses Hilt's
 * FragmentComponentManager directly, created lazily and at most once. A single context wrapper
 * backs getContext and the inflater override. Either onAttach overload builds the wrapper and
 * fetches the component as a PointEntryPoint once per instance. The default view model factory is
 * routed through Hilt.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

public abstract class PointHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;

    /**
     * Monitor for the double-checked creation; the volatile field ensures readers outside the lock
     * see a complete manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean disableContextWrapper = false;
    public boolean injected = false;

    public final void initComponentContext() {
        // Only the first call creates the wrapper and samples the fix flag from the base context.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Unattached fragments get null here unless the fix flag is set.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // When super.onAttach(context) already invoked onAttach(Activity), the component was
        // fetched there and this pass returns.
        if (this.injected) {
            return;
        }
        this.injected = true;
        PointEntryPoint pointEntryPoint = (PointEntryPoint) generatedComponent();
        PointFragment pointFragment = (PointFragment) this;
        // Casts throw ClassCastException on a mismatched type; getClass() throws on a null
        // component.
        pointEntryPoint.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // checkState throws IllegalStateException if the stored wrapper's activity differs from
        // the new one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        PointEntryPoint pointEntryPoint = (PointEntryPoint) generatedComponent();
        PointFragment pointFragment = (PointFragment) this;
        pointEntryPoint.getClass();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper context lets views inflated here reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
