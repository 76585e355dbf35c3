/*
 * Hooks Hilt injection into the coupon franchise dialog's lifecycle. On attach, it wraps the host
 * context once and, on the first attach only, lazily builds the component manager and fetches the
 * component cast to FranchiseEntryPoint. getContext and onGetLayoutInflater return that wrapper,
 * and the default ViewModel factory is wrapped for Hilt ViewModels. The shared fields
 * injectionContext, contextInjected and injected are set during attach, so attach must come before
 * getContext is useful.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class FranchiseBaseFragment extends k7.BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager across threads.
     */
    public volatile app.hilt.internal.ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;
    public FragmentContextWrapper injectionContext;

    public final void injectContextIfNeeded() {
        if (this.injectionContext == null) {
            this.injectionContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when the getContext fix is disabled, so getContext keeps returning the wrapper
            // after the base context is cleared.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids locking once built, and the inner one
        // stops two threads from each creating a manager.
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
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null rather than
        // wrapping a missing context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.injectionContext;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = this.injectionContext;
        // Throws IllegalStateException if an existing wrapper belongs to another activity, as when
        // the dialog was retained across activity recreation.
        Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        // The framework's onAttach(Context) can also call this overload, so this flag keeps the
        // component lookup to a single run.
        if (!this.injected) {
            this.injected = true;
            // the component has no members to inject into this fragment
            FranchiseEntryPoint entryPoint = (FranchiseEntryPoint) generatedComponent();
            // Throws ClassCastException unless this instance is a CouponFranchiseDialogFragment,
            // and getClass throws on a null component.
            CouponFranchiseDialogFragment fragment = (CouponFranchiseDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FranchiseEntryPoint entryPoint = (FranchiseEntryPoint) generatedComponent();
            CouponFranchiseDialogFragment fragment = (CouponFranchiseDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
