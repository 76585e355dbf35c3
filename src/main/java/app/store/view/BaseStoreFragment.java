/*
 * Gives the store list pages a Hilt-style fragment base. It wraps the fragment's context so
 * lookups reach the fragment component, creates that component lazily, and runs a one-time
 * injection step on attach. Both onAttach overloads call super first, so super.getContext() is set
 * before the wrapper is built. View models come from Hilt's fragment factory around the base
 * fragment's own factory, and views are inflated through a cloned inflater over the wrapped
 * context.
 */
package app.store.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Written for the build: the Hilt base of the store list pages ({@link StoreCategoryFragment},
 * {@link StoreListFragment}), so that their StoreViewModel comes from the app's factory. Like the
 * decompiled Hilt bases (app.lazy.InjectableFragment, NormalStoreResultFragment's), it wraps the
 * fragment's context and, on the first attach, takes the fragment component as the pages' injector
 * marker, {@link ViewEntryPoint} (they inject nothing).
 */
public abstract class BaseStoreFragment extends base.BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first attached context and then reused; attaching later to a different
     * activity fails the check in onAttach(Activity).
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile plus componentLock give double-checked creation, so threads calling
     * generatedComponent at once end up sharing one ComponentManager.
     */
    private volatile ComponentManager componentManager;
    /**
     * While false, getContext returns null whenever the fragment is detached; when the fix flag is
     * disabled, the wrapper is returned even then.
     */
    private boolean disableGetContext = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        // Both onAttach overloads may run on one attach, so this flag limits the component cast to
        // a single run.
        if (!injected) {
            injected = true;
            ((ViewEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper over this inflater, so views this fragment inflates see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
