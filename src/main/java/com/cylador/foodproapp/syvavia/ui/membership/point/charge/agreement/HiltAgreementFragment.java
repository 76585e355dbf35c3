/*
 * Base dialog fragment that wires itself into Hilt injection. It wraps the host context in a
 * component-aware context, creates its component manager lazily under a lock, resolves the
 * component on the first attach only, and supplies a Hilt ViewModel factory and a layout inflater
 * bound to the wrapped context. ensureComponentContext must run before getContext can return the
 * wrapper, and both onAttach overloads trigger it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import k7.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltAgreementFragment extends BaseDialogFragment implements GeneratedComponentManager {

    public FragmentContextWrapper activityComponentManager;
    /**
     * Copied from the get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean contextAvailable = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach unless contextAvailable is set, there is no base context
        // to wrap, so null is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return activityComponentManager;
    }

    public final void ensureComponentContext() {
        // Created once; later calls reuse the same wrapper, which onAttach(Activity) checks
        // against the incoming activity.
        if (activityComponentManager == null) {
            activityComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = activityComponentManager;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        // Resolve the component only on the first attach
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The cast requires this instance to be the concrete agreement fragment subclass; any
            // other subclass throws ClassCastException.
            NicePayAgreementFragment fragment = (NicePayAgreementFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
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
        ensureComponentContext();
        // Resolve the component only on the first attach
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            NicePayAgreementFragment fragment = (NicePayAgreementFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
