/*
 * Supplies dependency-injection plumbing for a fragment through Hilt's FragmentComponentManager.
 * The fragment's context and layout inflater are wrapped so that lookups reach the fragment
 * component, and that component is created lazily under a lock. Both onAttach overloads share the
 * injected flag, so whichever one the framework calls first does the injection. Injection casts
 * the instance to HistoryDetailCreditReceiptFragment, so attaching any other subclass throws
 * ClassCastException.
 */
package receipt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HistoryDetailFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built by ensureContextWrapper from the base context; it stays null until getContext or
     * onAttach runs while the fragment is attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix disabled flag; when true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextInjected = false;


    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the component is fetched, so an injection that throws is not retried on a later
     * attach.
     */
    public boolean injected = false;


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, return null as a plain fragment would, instead of a
        // stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper hiltContextWrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; a fragment retained
        // across activities fails here with IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null
                        || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Injection runs only once per instance.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HistoryDetailCreditReceiptFragment fragment = (HistoryDetailCreditReceiptFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second read stops two
        // threads from each creating one.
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

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HistoryDetailCreditReceiptFragment fragment = (HistoryDetailCreditReceiptFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in Hilt's factory, which receives it as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper so that views this fragment inflates can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
