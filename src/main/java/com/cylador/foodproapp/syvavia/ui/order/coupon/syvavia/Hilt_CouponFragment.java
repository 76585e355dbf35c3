/*
 * Generic Hilt base for bottom sheets built on BaseBottomSheetFragment with any data binding type
 * T. It lazily creates one FragmentComponentManager, swaps the fragment context for a Hilt wrapper
 * in injectSheetContext, and on first attach casts the component to SyvaviaEntryPoint. Because of
 * the cast in the attach step, only a subclass that is a SyvaviaCouponFragment can attach; any
 * other subclass fails with ClassCastException. The view model factory and layout inflater are
 * routed through Hilt as well.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CouponFragment<T extends androidx.databinding.ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager {
    /**
     * Written under componentLock and read without it; volatile makes the second null check see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is first built and never reset
     * afterwards.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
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

    public final void injectSheetContext() {
        // The wrapper is built once from the context present at the time; onAttach calls this
        // after super.onAttach so that context is non-null.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set, in which case the earlier wrapper is
        // returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectSheetContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context base) {
        super.onAttach(base);
        injectSheetContext();
        // The framework's onAttach(Context) also invokes onAttach(Activity) when hosted by an
        // activity, so both overloads share this flag and the lookup runs once.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The casts check the component and fragment types expected by the entry point.
            SyvaviaEntryPoint entryPoint = (SyvaviaEntryPoint) generatedComponent();
            SyvaviaCouponFragment fragment = (SyvaviaCouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Checks that a reused wrapper still points at the activity now being attached.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectSheetContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            SyvaviaEntryPoint entryPoint = (SyvaviaEntryPoint) generatedComponent();
            SyvaviaCouponFragment fragment = (SyvaviaCouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt view models are created by Hilt and others fall back to
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
