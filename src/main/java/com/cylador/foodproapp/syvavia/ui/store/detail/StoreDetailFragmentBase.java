/*
 * Base for a bottom-sheet dialog fragment that plugs it into Hilt. The first attach wraps the host
 * context in a fragment-scoped wrapper, builds the component manager lazily, and runs the one-time
 * injection step. From then on getContext and the layout inflater hand out that wrapper instead of
 * the raw context. ViewModel lookups go through Hilt's fragment factory.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class StoreDetailFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
     * by another thread.
     */
    public volatile app.hilt.internal.ComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    /**
     * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
     * wrapper after the host context is gone, when false it returns null then.
     */
    public boolean hasInjectedContext = false;
    public final Object componentLock = new Object();
    public boolean hasInjected = false;

    /**
     * Builds the wrapper only once, from the host context current at that first call; later calls
     * reuse it and never re-read the flag.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            boolean b = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.hasInjectedContext = b;
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A re-attach to a different activity fails this check with an exception, since the
        // existing wrapper was built from the earlier host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag makes the injection step run once even if both onAttach overloads are called.
        if (!this.hasInjected) {
            this.hasInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            StoreDetailEntryPoint entryPoint = (StoreDetailEntryPoint) generatedComponent();
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: two threads that both see null queue on componentLock, and
            // only the first creates the manager.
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
        initContext();
        if (!this.hasInjected) {
            this.hasInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            StoreDetailEntryPoint entryPoint = (StoreDetailEntryPoint) generatedComponent();
            StoreDetailFragment fragment = (StoreDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
