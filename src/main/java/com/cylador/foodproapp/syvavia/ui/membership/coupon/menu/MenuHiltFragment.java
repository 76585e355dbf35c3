/*
 * Hilt wiring for a coupon menu fragment built on BaseDialogFragment. A lazily created component
 * manager and a single context wrapper are shared by getContext, the inflater override and both
 * onAttach overloads. The component is fetched as a MenuEntryPoint once per instance, guarded by
 * the injected flag. The view model factory is passed through Hilt's fragment factory. Attaching
 * again to a different activity fails a precondition.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.internal.GeneratedComponentManager;

import k7.BaseDialogFragment;

public abstract class MenuHiltFragment extends BaseDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;

    /**
     * Lock for the double-checked creation of componentManager; volatile makes the unlocked read
     * safe to publish the built manager.
     */
    public final Object componentLock = new Object();
    public volatile app.hilt.internal.ComponentManager componentManager;
    public boolean disableContextWrapper = false;
    public boolean injected = false;

    public final void initComponentContext() {
        // Built once; the fix flag is captured from the base context only at this first build.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless the fix flag is set, in which case the wrapper is
        // returned anyway.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // If super.onAttach(context) already ran onAttach(Activity), the lookup is done and this
        // pass stops at the flag.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MenuEntryPoint menuEntryPoint = (MenuEntryPoint) generatedComponent();
        CouponMenuFragment couponMenuFragment = (CouponMenuFragment) this;
        // Bad casts throw ClassCastException, and getClass() throws if the component is null.
        menuEntryPoint.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // An existing wrapper tied to another activity makes checkState throw
        // IllegalStateException with the message shown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MenuEntryPoint menuEntryPoint = (MenuEntryPoint) generatedComponent();
        CouponMenuFragment couponMenuFragment = (CouponMenuFragment) this;
        menuEntryPoint.getClass();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper context so inflated views can reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
