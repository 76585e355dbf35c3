package com.cylador.foodproapp.syvavia.ui.order.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.FragmentComponentManager;
import bi.FragmentContextWrapper;

import di.GeneratedComponentManager;

import lc.FragmentGetContextFix;
import lc.Preconditions;

import o3.a1_2;

/**
 * Same lazy component and context-wrapping scheme as the rank fragment base.
 */
public abstract class BaseStoreFragment extends k7.b_2 implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;
    public FragmentContextWrapper hiltContext;
    public boolean contextWrapperValid = false;

    public final void initContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new FragmentContextWrapper(context, this);
            contextWrapperValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperValid) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Reattaching to a different activity fails here, so this fragment must not be retained.
        F = true;
        FragmentContextWrapper hiltContext = this.hiltContext;
        Preconditions.a(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!(injectedFlag)) {
            injectedFlag = true;
            StoreFragment2 fragment = (StoreFragment2) this;
            ((StoreEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the unlocked first read see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag, so injection happens once per instance.
        if (!(injectedFlag)) {
            injectedFlag = true;
            StoreFragment2 fragment = (StoreFragment2) this;
            ((StoreEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterInContext = super.onGetLayoutInflater(bundle);
        Object factory = new FragmentContextWrapper(inflaterInContext, this);
        return inflaterInContext.cloneInContext((Context) factory);
    }
}
