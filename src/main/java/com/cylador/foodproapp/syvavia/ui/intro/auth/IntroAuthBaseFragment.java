/*
 * Base fragment for the intro authentication screen that ties it into Hilt's dependency graph. On
 * the first attach or the first getContext call, it wraps the host context in a Hilt context
 * wrapper once. It then hands that wrapper out through getContext and through the cloned layout
 * inflater, so views and view models resolve dependencies from the fragment component. The
 * component manager is built lazily under a lock and is asked for the component during attach, and
 * the injected flag keeps that step to one run per instance.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentManager;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class IntroAuthBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    // Context wrapper handed out by O() and used to clone the layout inflater
    public ContextWrapper hiltContextWrapper;
    /**
     * Written once under componentLock; volatile so the unlocked null check in generatedComponent
     * sees a fully published instance.
     */
    public volatile ComponentManager componentManager;
    /**
     * Taken from Hilt's flag check on the base context; when true, getContext keeps returning the
     * wrapper after the base context has gone null.
     */
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only while it is null, so a later attach reuses the first wrapper and the
     * flag is read just that once.
     */
    public final void injectContext() {
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is gone and the flag is false, as for a
        // detached fragment; otherwise it hands out the wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        injectContext();
        return hiltContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // A second attach is accepted only for the same activity the existing wrapper was built
        // from; a different activity fails the check.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrapContext(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // Both onAttach overloads reach this guard, so the component lookup runs only in whichever
        // of them runs first.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            IntroAuthComponent component = (IntroAuthComponent) generatedComponent();
            IntroAuthenticationFragment fragment = (IntroAuthenticationFragment) this;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            IntroAuthComponent component = (IntroAuthComponent) generatedComponent();
            IntroAuthenticationFragment fragment = (IntroAuthenticationFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory supply view models, passing the inherited factory in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a fragment-bound wrapper so views inflated here get a context
        // tied to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
