/*
 * Gives StoreFragment Hilt injection through a lazily built FragmentComponentManager. A context
 * wrapper replaces both the fragment's context and its inflater context, and view models get a
 * Hilt-aware default factory. Both onAttach overloads run ensureComponentContext before
 * injectIfNeeded. Injection happens once and writes straight into StoreFragment's
 * screenAnalyticsRepository field.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.address.ScreenAnalyticsRepository;

import app.di.FragmentComponent;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class StoreFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected = false;

    // Fragment 초기화 시 context를 저장해두었다가 해당 context를 반환하도록 overriding
    @Override
    public final Context getContext() {
        // Once detached, the plain context is null, and unless the fix is disabled, null is
        // returned instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // onAttach 호출 여부 표시
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = componentContext;
        // Fails if the fragment is attached to a different activity while still holding a wrapper
        // from the first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    // context 정보가 있는 HiltContextWrapper 생성
    public final void ensureComponentContext() {
        // Built only once; both onAttach overloads may call this, and the null check keeps the
        // first wrapper.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Entry Point 사용 및 초기화
    public final void injectIfNeeded() {
        // The flag turns a second onAttach call into a no-op, so the repository is assigned only
        // once.
        if (!injected) {
            injected = true;
            // The casts require this to be a StoreFragment and the component to be a
            // FragmentComponent; otherwise a ClassCastException is thrown.
            StoreEntryPoint entryPoint = (StoreEntryPoint) generatedComponent();
            ((StoreFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) ((FragmentComponent) entryPoint).appModule.databaseQueryService.get();
        }
    }

    // ComponentManager 생성
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // The holder's manager (GeneratedComponentManagerHolder), made once as generatedComponent() makes it
    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return componentManager;
    }

    // HiltContextWrapper를 context로 하는 LayoutInflater 반환
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around its own context, so inflated views get a
        // context tied to this fragment.
        return layoutInflator.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflator, this));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
