/*
 * Base fragment that wires Hilt into the menu section screen. Attaching wraps the host context in
 * a FragmentContextWrapper and injects only once, because the injected flag makes later attach
 * calls skip that step. The component manager is created lazily under a lock. getContext, the
 * layout inflater and the default ViewModel factory all pass through Hilt's wrappers.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class SectionHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initContextWrapper from the base context, and stays null until the first
     * attach, or the first getContext call while attached.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * volatile so that the double-checked lock in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile app.hilt.internal.ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads so injection runs at most once per instance.
     */
    public boolean injected;

    public SectionHiltFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SectionEntryPoint)generatedComponent()).getClass();
            // This cast fails at attach time if a subclass other than MenuListSectionFragment extends
            // this base.
            MenuListSectionFragment MenuSectionfragment = (MenuListSectionFragment)this;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextReady is false; otherwise the
        // wrapper is returned, built on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // same effect as the base class onAttach(Activity)
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached; a
        // different activity fails checkState, which throws IllegalStateException.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SectionEntryPoint)generatedComponent()).getClass();
            MenuListSectionFragment MenuSectionfragment = (MenuListSectionFragment)this;
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's fragment factory so that ViewModels created through
        // this fragment go through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The null check makes repeat calls harmless; both onAttach overloads and getContext call
        // this method.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronizing after the first call, and
        // the locked re-check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it get the
        // fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
