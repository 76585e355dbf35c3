/*
 * Adds Hilt wiring to the BaseFragment that the agreement fragment extends. A context wrapper
 * stands in for the host context, a component manager supplies the injection component, and both
 * the view-model factory and the layout inflater are routed through Hilt. Either onAttach overload
 * builds the wrapper first and then fetches the component exactly once, guarded by the injected
 * flag. The wrapper and the manager are each built the first time they are needed.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class IntroAgreementFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * When true, getContext keeps returning the wrapper after the host context is gone; it is read
     * from Hilt's flag when the wrapper is built.
     */
    public boolean disableContextFix;
    /**
     * Wraps the host context; it is built once by initComponentManager and reused on every later
     * attach and getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * set by another thread.
     */
    public volatile app.hilt.internal.ComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set on the first attach so the component lookup runs only once, even if both onAttach
     * overloads are called.
     */
    public boolean injected = false;

    public IntroAgreementFragmentBase() {
        this.disableContextFix = false;
    }

    public final void initComponentManager() {
        // The null check keeps the first wrapper, so later calls, including a re-attach, reuse it
        // instead of wrapping a new context.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null host context means the fragment is not attached; unless the fix is disabled, null
        // is returned rather than a wrapper around a stale context.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Hilt injection point
            IntroAgreementEntryPoint injector = (IntroAgreementEntryPoint) generatedComponent();
            IntroAgreementFragment fragment = (IntroAgreementFragment) this;
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();

        if (!injected) {
            injected = true;
            // Hilt injection point
            IntroAgreementEntryPoint injector = (IntroAgreementEntryPoint) generatedComponent();
            IntroAgreementFragment fragment = (IntroAgreementFragment) this;
        }
    }

    /** The fragment's component manager (Hilt's GeneratedComponentManagerHolder), built on first use. */
    @Override
    public final app.hilt.internal.ComponentManager componentManager() {
        // Called for its side effect: it creates the manager under the lock if needed, so the
        // field returned next is not null.
        generatedComponent();
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so that view models are created through Hilt's
        // factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        var inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper context, so views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
