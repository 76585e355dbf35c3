/*
 * Gives the gift-card-received fragment its Hilt wiring: a wrapped context, a lazily built
 * fragment component, and a view model factory and layout inflater tied to that component.
 * ensureContextWrapper builds the wrapper once from the base context. getContext and both onAttach
 * overloads go through it, and onGetLayoutInflater clones the inflater onto a fresh wrapper.
 * generatedComponent creates its component manager under componentLock the first time any caller
 * asks for it. The attach path asks for the component once, guarded by injectionDone.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class GiftCardReceivedHiltBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first ensureContextWrapper call, then is reused by every later
     * getContext.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean hasBaseContext = false;

    public final Object componentLock = new Object();

    /**
     * Set on the first attach so the entry-point step runs once, even if both onAttach overloads
     * fire for one attach.
     */
    public boolean injectionDone = false;

    /**
     * Creates the {@link HiltContextWrapper} on first use.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the base context through super, because calling this class's getContext here
            // would recurse back into this method.
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the wrapped context, or {@code null} while the fragment has no context.
     */
    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null, so with the flag false this returns
        // null without building a wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be attached again to a different activity
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists and belongs to another activity, so a fragment
        // re-attached to a new activity is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            GiftCardReceivedEntryPoint entryPoint = (GiftCardReceivedEntryPoint) generatedComponent();
            // This cast requires the runtime object to be a GiftCardReceivedFragment; any other
            // subclass throws ClassCastException here.
            GiftCardReceivedFragment fragment = (GiftCardReceivedFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            GiftCardReceivedEntryPoint entryPoint = (GiftCardReceivedEntryPoint) generatedComponent();
            GiftCardReceivedFragment fragment = (GiftCardReceivedFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Returns the component, creating its {@link ComponentManager} once.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // Second check inside the lock, so two threads racing past the first check still
                // build only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the superclass with the fragment factory from Hilt's
        // DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns an inflater whose context is a {@link HiltContextWrapper}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
