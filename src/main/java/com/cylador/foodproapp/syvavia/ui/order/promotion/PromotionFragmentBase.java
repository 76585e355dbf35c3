/*
 * Gives a bottom-sheet dialog fragment Hilt injection: on attach it wraps the host context in a
 * component context, looks up the fragment component once, and routes getContext, layout inflation
 * and the default view model factory through Hilt. The wrapper is built once and kept, so the
 * fragment must stay with one activity; the component manager is created lazily under a lock.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PromotionFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean componentReady;
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public PromotionFragmentBase() {
        componentReady = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Needs an attached fragment, since the context it wraps comes from super.getContext; both
     * onAttach overrides call it right after super.onAttach.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentReady) {
            return null;
        } else {
            injectIfNeeded();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // A kept wrapper still points at its first activity, so attaching to a different activity
        // fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // looks up the generated component for injection
            PromotionCallbacks promotionCallbacks = (PromotionCallbacks) generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // that overload usually runs first and sets injected, and the check below then skips a
        // second lookup.
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // looks up the generated component for injection
            PromotionCallbacks promotionCallbacks = (PromotionCallbacks) generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arg0) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(arg0);
        // Views inflated through the cloned inflater get the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
