/*
 * Base fragment for the intro login screen that connects it to Hilt. It wraps the host context
 * once and returns that wrapper from getContext and through the cloned layout inflater. Its
 * component manager is built lazily under a lock. On the first attach it fetches the component and
 * sets IntroLoginFragment's pushHandler from the app module's messaging data source, so the
 * subclass can rely on pushHandler only after attach.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;
import app.hilt.internal.ComponentManager;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.push.FcmPushHandler;

public abstract class IntroLoginBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContextWrapper;
    public volatile ComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after the base context has gone null.
     */
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls, including a second attach, reuse it.
     */
    public final void injectContext() {
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this, and the injected flag keeps it to one run; the casts
     * throw ClassCastException if the instance is not an IntroLoginFragment or the component not a
     * FragmentComponent.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            IntroLoginComponent component = (IntroLoginComponent) generatedComponent();
            ((IntroLoginFragment) this).pushHandler = (FcmPushHandler) ((FragmentComponent) component).appModule.firebaseMessagingDataSource.get();
        }
    }

    @Override
    public final Context getContext() {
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
        // A reattach is accepted only for the same activity the wrapper was built from.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrapContext(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's factory, with the inherited factory passed in
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(bundle);
        // The clone carries a fragment-bound wrapper, so inflated views resolve dependencies from
        // this fragment.
        return inflaterCopy.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }
}
