/*
 * Gives a coupon history dialog fragment its Hilt wiring. It builds one component manager per
 * instance and one context wrapper, and getContext returns that wrapper. The wrapper also re-roots
 * the layout inflater. The default view model factory is wrapped by Hilt. Either onAttach overload
 * builds the wrapper and fetches the component as a HistoryEntryPoint once. The Activity overload
 * also rejects a re-attach to another activity.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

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

public abstract class HistoryHiltFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;

    /**
     * Monitor for the double-checked build of componentManager; the volatile field lets the
     * unlocked first read see a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile app.hilt.internal.ComponentManager componentManager;
    public boolean disableContextWrapper = false;
    public boolean injected = false;

    public final void initComponentContext() {
        // Only the first call builds the wrapper, and the fix flag is read from the base context
        // at that same moment.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and null comes back, unless the fix flag was
        // already set, in which case the wrapper is built or reused.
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
                    this.componentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // super.onAttach(context) may itself call onAttach(Activity), which then does the lookup;
        // this flag makes the second pass return here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HistoryEntryPoint historyEntryPoint = (HistoryEntryPoint) generatedComponent();
        CouponHistoryFragment couponHistoryFragment = (CouponHistoryFragment) this;
        // The casts throw ClassCastException if the component or this fragment has another type,
        // and getClass() throws if the component is null.
        historyEntryPoint.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        HistoryEntryPoint historyEntryPoint = (HistoryEntryPoint) generatedComponent();
        CouponHistoryFragment couponHistoryFragment = (CouponHistoryFragment) this;
        historyEntryPoint.getClass();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper context so views it inflates can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
