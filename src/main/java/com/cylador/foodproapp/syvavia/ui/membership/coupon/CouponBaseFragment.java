/*
 * Hooks Hilt dependency injection into the lifecycle of the coupon fragment. On attach, it wraps
 * the host context once in a Hilt fragment context wrapper. On the first attach only, it lazily
 * builds the component manager and fetches the component. getContext and onGetLayoutInflater hand
 * out that wrapper, and the ViewModel factory is wrapped so Hilt ViewModels resolve. The fields
 * injectionContext, contextInjected and injected are set during attach, so attach must run before
 * getContext returns anything useful.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class CouponBaseFragment extends base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean contextInjected;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper injectionContext;

    public CouponBaseFragment() {
        this.componentLock = new Object();
        this.contextInjected = false;
        this.injected = false;
    }

    public final void injectContextIfNeeded() {
        if (this.injectionContext == null) {
            this.injectionContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the getContext fix is disabled, this flag becomes true, and getContext keeps
            // returning the wrapper even once the base context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building a manager.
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
    public final Context getContext() {
        // Before attach, or after detach with the flag false, the base context is null, and null
        // is returned instead of a wrapper.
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
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.injectionContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as when a retained fragment is reattached to a recreated activity.
        Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        // The framework's onAttach(Context) can also call this overload, so this flag limits the
        // component lookup to one run per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the component has no members to inject into this fragment
        CouponMarker marker = (CouponMarker) generatedComponent();
        // These casts throw ClassCastException if the component or this fragment is not the
        // expected type, and getClass throws on a null component.
        CouponFragment fragment = (CouponFragment) this;
        marker.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach must run first so super.getContext() is available to the wrapper.
        super.onAttach(context);
        injectContextIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CouponMarker marker = (CouponMarker) generatedComponent();
        CouponFragment fragment = (CouponFragment) this;
        marker.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around the Hilt wrapper, so views inflated by this fragment see the
        // injection context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
