package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for a bottom-sheet dialog fragment that wires it into Hilt. It hands out a wrapped context
 * and inflater so lookups resolve through the fragment's component. The component holder is
 * created lazily under a lock, and the injected flag makes sure the component is requested once,
 * whichever onAttach overload runs first. Subclasses must be PickupTypeFragment, because the
 * attach step casts this to that type.
 */
public abstract class PickupFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentHolder;
    public ContextWrapper componentManager;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily wraps the base context for injection
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix flag is disabled. When it is, getContext keeps
            // returning the wrapper even after the base context has gone null.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag did not ask to
        // keep the wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltWrapper = componentManager;
        // A wrapper from an earlier attach must unwrap to the same activity; reattaching to a
        // different one fails this check with an IllegalStateException.
        Preconditions.checkState(
                hiltWrapper == null || ComponentManager.unwrapContext(hiltWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        // The flag stops a second attach, or the other onAttach overload, from requesting the
        // component again.
        if (!injected) {
            injected = true;
            PickupEntry entry = (PickupEntry) generatedComponent();
            PickupTypeFragment fragment = (PickupTypeFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component holder
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        // The holder is created once, but each call delegates to its generatedComponent for the
        // actual component.
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PickupEntry entry = (PickupEntry) generatedComponent();
            PickupTypeFragment fragment = (PickupTypeFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so views inflated by this fragment see
        // the wrapped context rather than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
