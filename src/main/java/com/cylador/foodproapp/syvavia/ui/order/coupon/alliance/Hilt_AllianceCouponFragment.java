/*
 * Base class that wires AllianceCouponFragment, a bottom sheet dialog, into Hilt. It creates the
 * FragmentComponentManager on first use, replaces the fragment's context with a Hilt
 * ContextWrapper built from the attached context, and on the first onAttach fetches the component
 * as AllianceEntryPoint. The view model factory and layout inflater are routed through Hilt too,
 * so view models and inflated views see the injected context. injectContext must run after
 * super.onAttach, because it wraps whatever super.getContext returns at that moment.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AllianceCouponFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile plus the lock give double-checked creation: at most one manager is built even if
     * threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set once, when the wrapper is built, from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point lookup so it happens on the first attach only, whichever onAttach
     * overload runs.
     */
    public boolean injectedFlag = false;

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

    public final void injectContext() {
        // Only the first call builds the wrapper; later calls keep it, so contextWrapper never
        // changes for this instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, null is returned instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context base) {
        super.onAttach(base);
        injectContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The casts check the component and fragment types expected by the entry point.
            AllianceEntryPoint entryPoint = (AllianceEntryPoint) generatedComponent();
            AllianceCouponFragment fragment = (AllianceCouponFragment) this;
            // The call throws NullPointerException if the component is null.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper exists and belongs to another activity, for
        // example after the fragment is re-attached to a new activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AllianceEntryPoint entryPoint = (AllianceEntryPoint) generatedComponent();
            AllianceCouponFragment fragment = (AllianceCouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper gives views inflated by this fragment the
        // injected context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
