/*
 * Wires a bottom-sheet dialog fragment into Hilt. It lazily creates one FragmentComponentManager
 * and wraps the fragment's context and layout inflater in a FragmentContextWrapper. It also sends
 * default view-model creation through Hilt's factory. Both onAttach overloads call
 * initContextWrapper first and then run the entry-point step once, guarded by injectedFlag. After
 * that, getContext and onGetLayoutInflater give callers and inflated views the wrapped context.
 */
package com.cylador.foodproapp.syvavia.ui.order.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseStoreFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent; volatile so that threads passing the unsynchronized
     * null test see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point step so it runs once even if both onAttach overloads are called for
     * the same instance.
     */
    public boolean injectedFlag = false;
    public FragmentContextWrapper hiltContext;
    /**
     * Comes from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * base context has gone null.
     */
    public boolean contextWrapperValid = false;

    /**
     * Only the first call builds a wrapper; later calls keep the existing one, tying it to the
     * first host's context.
     */
    public final void initContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag keeps the already-built wrapper available.
        if (super.getContext() == null && !contextWrapperValid) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContext = this.hiltContext;
        // Rejects reattaching to a different activity, since the cached wrapper would still
        // reference the first one.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!(injectedFlag)) {
            injectedFlag = true;
            // Requires the concrete subclass to be StoreFragment2, otherwise the first attach
            // throws ClassCastException.
            StoreFragment2 fragment = (StoreFragment2) this;
            ((StoreEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking on every call; the inner test, made under
        // componentLock, keeps concurrent first calls from creating two managers.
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
        if (!(injectedFlag)) {
            injectedFlag = true;
            StoreFragment2 fragment = (StoreFragment2) this;
            ((StoreEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the view models it knows, and the superclass factory serves as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterInContext = super.onGetLayoutInflater(bundle);
        // Inflated views receive the Hilt wrapper as their context because the inflater is cloned
        // with it.
        Object factory = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterInContext, this);
        return inflaterInContext.cloneInContext((Context) factory);
    }
}
