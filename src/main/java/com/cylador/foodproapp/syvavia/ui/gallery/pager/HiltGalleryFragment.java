/*
 * Hooks the gallery pager fragment into Hilt: it wraps the fragment's context in a Hilt component
 * context, hands out a lazily built fragment component, routes view model creation through the
 * Hilt factory and inflates views with the wrapped context. The wrapper is made once, on the first
 * attach or context request, and reused after that. The injected flag makes the injection step run
 * once, because the androidx base onAttach(Context) also calls onAttach(Activity) when the host is
 * an activity, so attaching reaches both overloads.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltGalleryFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until first needed; set once by initContextWrapper and kept for the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the fragment has a host context this returns null, unless the Hilt flag read in
        // initContextWrapper has turned that check off.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A reattach must be to the same activity the wrapper was built for; otherwise this throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs only on the first attach.
        if (!injected) {
            injected = true;
            PagerListener listener = (PagerListener) generatedComponent();
            GalleryImagePagerFragment fragment = (GalleryImagePagerFragment) this;
            listener.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PagerListener listener = (PagerListener) generatedComponent();
            GalleryImagePagerFragment fragment = (GalleryImagePagerFragment) this;
            listener.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the wrapped context lets views inflated by this fragment resolve
        // Hilt dependencies from it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
