/*
 * Wires a bottom-sheet dialog fragment into Hilt: it lazily creates one FragmentComponentManager,
 * wraps the fragment's context and layout inflater in a Hilt FragmentContextWrapper, and sends
 * default view-model creation through Hilt's factory. Either onAttach overload builds the wrapper
 * through initContextWrapper before a one-time entry-point step. After that, getContext and
 * onGetLayoutInflater hand the wrapped context to callers and to inflated views.
 */
package com.cylador.foodproapp.syvavia.ui.order.rank;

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

public abstract class BaseRankFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call; it is volatile so the double-checked lock
     * below publishes the finished manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the entry-point step runs once per instance, whichever
     * overload the framework calls.
     */
    public boolean injectedFlag = false;
    public FragmentContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextWrapperValid = false;

    /**
     * Builds the wrapper only once, so later attaches reuse it; this is why onAttach(Activity)
     * checks that the stored wrapper still belongs to the new activity.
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
        // Before attach, or after detach when the flag is false, there is no host context, so null
        // is returned rather than wrapping null.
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
        // Fails if the fragment was already wrapped for a different activity, because the cached
        // wrapper and component would still point at the old host.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!(injectedFlag)) {
            injectedFlag = true;
            // This cast requires the concrete subclass to be GroupRankFragment; any other subclass
            // throws ClassCastException on its first attach.
            GroupRankFragment fragment = (GroupRankFragment) this;
            ((RankEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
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
            GroupRankFragment fragment = (GroupRankFragment) this;
            ((RankEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies factories for the view models it knows and falls back to the fragment's
        // usual factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterInContext = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper context gives every view inflated by this fragment
        // the Hilt wrapper as its context.
        Object factory = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterInContext, this);
        return inflaterInContext.cloneInContext((Context) factory);
    }
}
