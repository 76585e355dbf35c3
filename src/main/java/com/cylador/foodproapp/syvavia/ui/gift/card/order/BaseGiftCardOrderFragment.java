/*
 * Base for the gift card order fragment that plugs it into Hilt's fragment component.
 * injectComponents lazily wraps the host context in a FragmentContextWrapper, and getContext and
 * onGetLayoutInflater hand that wrapper out, so views and lookups made from this fragment see the
 * fragment component. Both onAttach overloads run injection, but injectedFlag lets it happen only
 * on the first attach. generatedComponent builds the FragmentComponentManager once, behind
 * double-checked locking on componentLock. View models are created through Hilt's fragment
 * factory, which wraps the default factory.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class BaseGiftCardOrderFragment extends base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by injectComponents and then returned by getContext in place of the host
     * context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerHolder;
    /**
     * True when the context fix is disabled, in which case getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    /**
     * Builds the wrapper and reads the fix flag only while no wrapper exists, so repeated calls
     * from getContext and both onAttach overloads keep the first wrapper.
     */
    public final void injectComponents() {
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, with the fix enabled, this reports null just as a plain fragment would.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectComponents();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails if a later attach brings a different activity than the one the existing wrapper
        // holds, since that wrapper would then point at a stale activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponents();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        // The casts fail with ClassCastException at attach if the component is not a
        // GiftCardOrderMarker or this is not a GiftCardOrderFragment.
        GiftCardOrderMarker marker = (GiftCardOrderMarker) generatedComponent();
        GiftCardOrderFragment fragment = (GiftCardOrderFragment) this;
        marker.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the holder is still null, and the
        // second check stops two threads from both creating a manager.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponents();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        GiftCardOrderMarker marker = (GiftCardOrderMarker) generatedComponent();
        GiftCardOrderFragment fragment = (GiftCardOrderFragment) this;
        marker.getClass();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views inflated for this fragment reach
        // its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
