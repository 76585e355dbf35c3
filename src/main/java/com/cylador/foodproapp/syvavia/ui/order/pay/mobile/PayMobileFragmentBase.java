/*
 * Provides Hilt support for the mobile payment bottom sheet. It wraps the host context so
 * dependency lookup works, builds the fragment's component lazily, and routes view models and
 * inflated layouts through that component. On attach, the context wrapper is created first and the
 * component is then obtained once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PayMobileFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;

    public PayMobileFragmentBase() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is created only once. contextInjected records whether the getContext fix flag is
     * disabled, which later decides whether getContext may still return the wrapper after the base
     * context is gone.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        final Context context = super.getContext();
        // With no base context, getContext returns null unless that flag was set, in which case it
        // still hands out the existing wrapper.
        if (context == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(final Activity contextWrapper) {
        super.onAttach(contextWrapper);
        final FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        boolean b = true;
        // The check fails when an existing wrapper belongs to a different activity than the one
        // now attaching, which is the situation the error message describes.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != contextWrapper) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag makes injection run only once, even if both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            PayMobileEntryPoint injector = (PayMobileEntryPoint) this.generatedComponent();
            MobilePayFragment fragment = (MobilePayFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // This uses double-checked locking on a volatile field, so only one
        // FragmentComponentManager is created even when the first calls happen concurrently.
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
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PayMobileEntryPoint injector = (PayMobileEntryPoint) this.generatedComponent();
            MobilePayFragment fragment = (MobilePayFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models requested from this fragment can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component wrapper lets views inflated for this fragment
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
