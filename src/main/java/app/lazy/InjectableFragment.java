/*
 * Gives the fragment a Hilt component and a context wrapper built from its host context, so
 * getContext, view inflation and the default ViewModel factory all go through Hilt. Both onAttach
 * overloads build the wrapper once and run the one-time component check guarded by injected.
 * generatedComponent creates the ComponentManager lazily under componentLock. The wrapper and the
 * component last as long as the fragment instance, which is why reattaching to a different
 * activity is rejected.
 */
package app.lazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import app.hilt.internal.ComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of {@link NormalStoreResultFragment} that sets up its Hilt component and wraps its context.
 */
public abstract class InjectableFragment extends base.BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Without a host context this returns null unless disableGetContext is set. When it is
        // set, the call still falls through to the wrapper path.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, and disableGetContext is read from the same host context
        // at that moment, so a later context change resets neither of them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep a wrapper over the old one.
        // This check fails fast unless the wrapper is unset or unwraps to this activity.
        Preconditions.checkState(contextWrapper == null
                        || ComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected here; the casts still check the component and the fragment type.
            Marker component = (Marker) generatedComponent();
            NormalStoreResultFragment fragment = (NormalStoreResultFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets callers skip the lock once it is set. The second null check
        // inside the lock stops two threads from creating two managers.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;

            // Nothing is injected here; the casts still check the component and the fragment type.
            Marker component = (Marker) generatedComponent();
            NormalStoreResultFragment fragment = (NormalStoreResultFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper gives views inflated by this fragment a
        // context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
