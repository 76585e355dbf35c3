/*
 * Base for the carrier bottom sheet that wires it into Hilt by hand. The base context is wrapped
 * once through FragmentComponentManager, the component manager is created lazily under a lock, and
 * a one-time injection step runs on the first attach. getContext and onGetLayoutInflater both hand
 * out the wrapped context, and the view-model factory is wrapped by Hilt's fragment factory. The
 * injection step casts this to OrderCarrierFragment, so any other subclass fails with
 * ClassCastException when attached.
 */
package com.cylador.foodproapp.syvavia.ui.order.carrier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CarrierBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked creation in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    public boolean disableGetContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper only on the first call; later calls keep the first base context.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach unless the Hilt flag disables the fix, this returns null
        // rather than a stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }

        injectContext();

        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);

        ContextWrapper conWrapper = contextWrapper;
        // Throws IllegalStateException if a retained fragment is re-attached to an activity other
        // than the one its wrapper came from.
        Preconditions.checkState((conWrapper == null || FragmentComponentManager.findActivity(conWrapper) == paramActivity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        injectContext();

        // Injection runs only once per fragment instance.
        if (!injected) {
            injected = true;

            CarrierFragmentComponent carrierFragmentComponent = (CarrierFragmentComponent) generatedComponent();
            OrderCarrierFragment orderCarrierFragment = (OrderCarrierFragment) this;
            carrierFragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from both creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);

        injectContext();

        // Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity exists, so
        // the shared injected flag keeps the injection step to one run.
        if (!injected) {
            injected = true;

            CarrierFragmentComponent carrierFragmentComponent = (CarrierFragmentComponent) generatedComponent();
            OrderCarrierFragment orderCarrierFragment = (OrderCarrierFragment) this;
            carrierFragmentComponent.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);

        // Cloning the inflater onto the wrapped context gives views inflated here the
        // component-aware context.
        LayoutInflater cloneLayoutInflater =
                layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));

        return cloneLayoutInflater;
    }
}
