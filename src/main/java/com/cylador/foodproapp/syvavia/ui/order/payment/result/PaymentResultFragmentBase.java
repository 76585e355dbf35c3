/*
 * Gives the payment success bottom sheet Hilt's fragment plumbing. The base context is wrapped
 * once, the component is built lazily on first request, and an injection step runs on the first
 * attach only. getContext, the layout inflater and the default view model factory all go through
 * that wrapper or through Hilt.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentManager;

import base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Wraps the fragment context for injection and injects the fragment once on attach.
public abstract class PaymentResultFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Null until initContextWrapper first runs, then kept and reused for every later attach and
     * getContext call.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the injection step so it runs once per instance, even when both onAttach overloads
     * run for one attach.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null and null is returned, unless the flag was read as
        // disabled; then the earlier wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // A wrapper kept from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper2 == null || ComponentManager.unwrapContext(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // the component declares no members to inject
            PaymentResultComponent component = (PaymentResultComponent) generatedComponent();
            // Attaching succeeds only when the concrete fragment is a PaymentSuccessFragment; any
            // other subclass fails this cast.
            PaymentSuccessFragment fragment = (PaymentSuccessFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking with the volatile field means one manager is built even if
            // callers race, and later calls skip the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PaymentResultComponent component = (PaymentResultComponent) generatedComponent();
            PaymentSuccessFragment fragment = (PaymentSuccessFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper context rather than the raw context the superclass
        // inflater carries.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

}
