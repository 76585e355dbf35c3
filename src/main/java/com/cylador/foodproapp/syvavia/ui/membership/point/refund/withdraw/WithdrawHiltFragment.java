/*
 * Base fragment that connects the withdraw fragment to Hilt. It builds one component manager on
 * first use, and it wraps the context and layout inflater in Hilt context wrappers. It also gives
 * Hilt the default ViewModel factory. The first onAttach, through either overload, requests the
 * generated component and sets injected, so later attaches skip that step. Once a wrapper exists,
 * getContext returns it in place of the base context.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class WithdrawHiltFragment extends base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created at most once, in generatedComponent. It is volatile so that the unlocked null check
     * sees a manager set by another thread.
     */
    public volatile app.hilt.internal.ComponentManager componentManager;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from the Hilt flag when the wrapper is made. When it is true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    public boolean contextInjected = false;
    /**
     * Monitor that guards creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Makes the component lookup run once across both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first context even if super.getContext()
     * changes.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to an activity other than
        // this one.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the component does not implement WithdrawListener,
        // and getClass throws if it is null.
        WithdrawListener listener = (WithdrawListener) generatedComponent();
        // Throws ClassCastException if the attaching subclass is not WithdrawFragment.
        WithdrawFragment withdrawFragment = (WithdrawFragment) this;
        listener.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the null check is repeated under the lock so that only one
        // manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        if (this.injected) {
            return;
        }
        this.injected = true;
        WithdrawListener listener = (WithdrawListener) generatedComponent();
        WithdrawFragment withdrawFragment = (WithdrawFragment) this;
        listener.getClass();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which returns the factory used for this fragment's
        // ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater k0 = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper of its context, so inflated views see this
        // fragment's component.
        return k0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(k0, this));
    }
}
