/*
 * Hilt base for SyvaviaCouponListFragment, a bottom sheet whose binding type is fixed to
 * CouponBinding. The first generatedComponent call builds a FragmentComponentManager under a lock;
 * injectContext wraps the attached context once; the first onAttach, through either overload,
 * casts the component to SyvaviaMarker and this to SyvaviaCouponListFragment. getContext, the view
 * model factory and the layout inflater all hand out Hilt-aware versions, so code in the subclass
 * sees the wrapper rather than the raw context.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CouponListFragment extends base.BaseBottomSheetFragment<app.databinding.CouponBinding> implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; the synchronized block ensures one manager per
     * fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Never reset, so re-attaching the same instance skips the entry-point lookup.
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
        // Skipped once a wrapper exists, so a later attach reuses the first wrapper;
        // onAttach(Activity) checks that it still matches.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before first attach super.getContext() is null and the flag is false, so null
        // is returned and no wrapper is built.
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
            SyvaviaMarker marker = (SyvaviaMarker) generatedComponent();
            SyvaviaCouponListFragment fragment = (SyvaviaCouponListFragment) this;
            // Dereferences the component so a null one fails here with NullPointerException.
            marker.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or its activity is the one being attached.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            SyvaviaMarker marker = (SyvaviaMarker) generatedComponent();
            SyvaviaCouponListFragment fragment = (SyvaviaCouponListFragment) this;
            marker.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
