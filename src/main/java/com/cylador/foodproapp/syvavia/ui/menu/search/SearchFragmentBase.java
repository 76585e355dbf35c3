package com.cylador.foodproapp.syvavia.ui.menu.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.ComponentManager;
import bi.HiltContextWrapper;

import com.bumptech.glide.ViewModelFactories;

import di.ContractInterface;

import k7.BaseFragment;

import lc.FillRegionContinuation;
import lc.Preconditions;

import o3.ContextWrapper2;

/**
 * Hilt-style base for SearchFragment: supplies a wrapped context, lazily builds one component
 * manager, and injects once on first attach.
 */
public abstract class SearchFragmentBase extends BaseFragment implements ContractInterface {
    public volatile ComponentManager generatedComponentManager;

    public HiltContextWrapper componentContext;

    public boolean hasFallbackContext;

    public final Object componentLock;

    public boolean injected;

    public SearchFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
        this.hasFallbackContext = false;
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the parent context
     * changes.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new HiltContextWrapper(parentContext, this);
            this.hasFallbackContext = FillRegionContinuation.isFallbackContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so null is returned unless a fallback context
        // was recorded.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // A second attach must come from the same activity; a retained fragment reattached
        // elsewhere fails here instead of keeping a stale context.
        Preconditions.checkArgument((contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The injected flag makes repeated attaches skip the component lookup.
        if (!this.injected) {
            this.injected = true;
            // The entry point has no members; getClass() only checks the component for null
            ((SearchComponentEntryPoint) generatedComponent()).getClass();
            SearchFragment t = (SearchFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the lock ensures only one manager is created.
        if (this.generatedComponentManager == null)
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null)
                    this.generatedComponentManager = new ComponentManager(this);
            }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((SearchComponentEntryPoint) generatedComponent()).getClass();
            SearchFragment t = (SearchFragment) this;
        }
    }

    @Override
    public final ContextWrapper2 getViewModelFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getViewModelFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt wrapper as their context, not the raw host
        // context.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }
}
