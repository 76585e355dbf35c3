/*
 * Base fragment that wraps its context with Hilt's FragmentComponentManager so component lookups
 * resolve through this fragment. Both onAttach overloads build the wrapper through
 * initComponentContext and run the one-time step guarded by injected. getContext returns the
 * wrapper, onGetLayoutInflater clones the inflater onto a wrapped context, and the view model
 * factory comes from Hilt's DefaultViewModelFactories. The component manager is created lazily
 * under componentLock.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class MenuTotalFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Declared volatile so the unsynchronized first null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean needsContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before generatedComponent is reached below.
        initComponentContext();
        if (!injected) {
            injected = true;
            // nothing to inject; the casts only verify the component and the fragment type
            ((MenuTotalHost) generatedComponent()).getClass();
            ((MenuTotalFragment) this).getClass();
        }
    }

    public final void initComponentContext() {
        // The wrapper is built once and later calls keep it, which is why the Activity overload
        // checks that a repeat attach comes from the same activity.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            needsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless needsContext is set, in which case the existing
        // wrapper is still returned.
        if (super.getContext() == null && !needsContext) {
            return null;
        }

        initComponentContext();

        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContext = this.hiltContext;
        // A second attach from a different activity fails this check with
        // IllegalArgumentException, because the cached wrapper still points at the first one.
        Preconditions.checkArgument(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((MenuTotalHost) generatedComponent()).getClass();
            ((MenuTotalFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller to find the manager null inside the lock
        // creates it.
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
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle unused) {
        LayoutInflater inflater = super.onGetLayoutInflater(unused);
        // Cloning gives views inflated by this fragment a context that can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
