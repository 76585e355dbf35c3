/*
 * Hilt wiring for EvaluationDialogFragment. On attach it wraps the host context in a
 * FragmentContextWrapper, lazily builds a FragmentComponentManager, and looks up the entry point
 * once. getContext returns that wrapper, and the ViewModel factory and layout inflater are routed
 * through Hilt, so dependencies resolve against this fragment's component. A retained fragment
 * that is re-attached to a different activity is rejected.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import k7.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HistoryDetailEvaluationFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {

    public FragmentContextWrapper fragmentContext;
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureFragmentContext() {
        // The wrapper is built once per instance, and the get-context flag is sampled only at that
        // moment from the current base context.
        if (fragmentContext == null) {
            fragmentContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag off, a detached fragment reports no context; with it on, the earlier
        // wrapper is still handed back.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureFragmentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this same activity, so re-hosting the fragment fails the state check.
        boolean valid = fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        // Both onAttach overloads can run on one attach, because Fragment's onAttach(Context)
        // forwards to onAttach(Activity) when an activity hosts it. The flag keeps the lookup to
        // once.
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; only the component and the fragment type are checked.
            EvaluationEntryPoint entryPoint = (EvaluationEntryPoint) generatedComponent();
            EvaluationDialogFragment fragment = (EvaluationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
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
            EvaluationEntryPoint entryPoint = (EvaluationEntryPoint) generatedComponent();
            EvaluationDialogFragment fragment = (EvaluationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so ViewModels obtained through this fragment can be
        // created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment reach its
        // component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
