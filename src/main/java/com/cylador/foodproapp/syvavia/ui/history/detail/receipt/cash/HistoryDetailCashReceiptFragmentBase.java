/*
 * Hilt wiring for HistoryDetailCashReceiptFragment. Attaching wraps the host context in a
 * FragmentContextWrapper, creates a FragmentComponentManager on first need, and looks up the entry
 * point once. getContext hands out the wrapper, and the ViewModel factory and layout inflater go
 * through Hilt, so dependencies resolve against this fragment's component. Re-attaching a retained
 * instance to another activity fails a state check.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HistoryDetailCashReceiptFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public FragmentContextWrapper fragmentContext;
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureFragmentContext() {
        // The wrapper is created only on the first call, and the get-context flag is read from the
        // base context at that same moment.
        if (fragmentContext == null) {
            fragmentContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the flag is on, in which case the previously
        // built wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureFragmentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null. On later attaches its activity must equal
        // the new one, or checkState fails.
        boolean valid = fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        // The flag guards against the lookup running twice, since Fragment's onAttach(Context)
        // calls onAttach(Activity) when an activity is the host.
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; only the component and the fragment type are checked.
            CashReceiptEntryPoint entryPoint = (CashReceiptEntryPoint) generatedComponent();
            HistoryDetailCashReceiptFragment fragment = (HistoryDetailCashReceiptFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock ensure that only one manager is
        // created and that other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; only the component and the fragment type are checked.
            CashReceiptEntryPoint entryPoint = (CashReceiptEntryPoint) generatedComponent();
            HistoryDetailCashReceiptFragment fragment = (HistoryDetailCashReceiptFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so ViewModels for this fragment can be supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated here can reach
        // this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
