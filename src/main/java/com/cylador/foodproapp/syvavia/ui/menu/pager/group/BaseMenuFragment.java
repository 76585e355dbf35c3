/*
 * Base fragment that lazily builds a component and wraps the fragment's context, layout inflater
 * and view model factory with Hilt's managers. Both onAttach overloads call initComponentContext
 * first and then run the one-time injection step, which the injected flag guards.
 * generatedComponent creates the component manager on first use under lock and reuses it
 * afterwards.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class BaseMenuFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile app.hilt.internal.ComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Comes from Hilt's getContext-fix flag; when true, getContext returns the wrapper even if
     * super.getContext() is null.
     */
    public boolean contextReady = false;
    /**
     * Created once and never cleared, so any later attach must come from the same activity.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Both onAttach overloads share this flag, so injection runs once per fragment instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // componentContext survives detach, so reattaching to a different activity would keep a
        // wrapper around the old one; this check fails fast instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // MenuGroupEntryPoint and this object is a MenuGroupFragment.
            final var entryPoint = ((MenuGroupEntryPoint) generatedComponent());
            final var fragment = (MenuGroupFragment) this;
            // 엔트리 포인트 null 확인
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            final var entryPoint = ((MenuGroupEntryPoint) generatedComponent());
            final var fragment = (MenuGroupFragment) this;
            // 엔트리 포인트 null 확인
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the fix flag is off; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Runs only while componentContext is null, so the first context seen fixes both the
        // wrapper and contextReady.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory with Hilt's fragment factory and passes the original in as the
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final var inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a FragmentComponentManager context
        // wrapper tied to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null check under lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new app.hilt.internal.ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
