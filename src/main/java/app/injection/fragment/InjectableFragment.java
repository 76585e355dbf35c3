package app.injection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import components.ComponentManager;
import components.HiltContextWrapper;

import common.FillRegionContinuation;
import common.Preconditions;

import viewmodel.ContextWrapper2;

import inject.ContractInterface;

/**
 * Fragment that wraps its host context and injects itself once, on the first attach that reaches
 * inject().
 */
public abstract class InjectableFragment extends ui.AppFragment implements ContractInterface {
    public boolean disableContextLookup = false;
    public HiltContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the lookup flag read
     * with it.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context parentInflater = super.getContext();
            contextWrapper =  new HiltContextWrapper(parentInflater, this);
            disableContextLookup = FillRegionContinuation.isDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // With no host context, null is returned unless lookup is disabled, in which case a
        // wrapper is still built and returned.
        if (super.getContext() == null && !disableContextLookup) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper; a retained
        // fragment moved to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final Object getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock){
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final ContextWrapper2 getDefaultFactory() {
        // The default factory from the superclass is passed through a wrapper rather than returned
        // directly.
        return com.bumptech.glide.c_2.b(this, super.getDefaultFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater so views are inflated with the wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    /**
     * The flag is set before the casts, so a failing cast is not retried on the next attach.
     */
    private void inject() {
        if (!injected) {
            injected = true;
            // Runs once; the casts check the component and fragment types.
            Discount injector = (Discount) this.getComponentManager();
            ComponentOwner fragment = (ComponentOwner) this;
            injector.getClass();
        }
    }
}
