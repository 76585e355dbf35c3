/*
 * Base for a bottom-sheet dialog fragment that runs on Hilt's component machinery. It wraps the
 * fragment's context in a component-aware ContextWrapper and builds the component manager lazily.
 * getContext, both onAttach overloads and onGetLayoutInflater all go through that wrapped context,
 * and Hilt's view-model factory gets the default factory as its fallback. The component is looked
 * up once per instance on attach; the instance is cast to DurationDialogFragment there, so that is
 * the subclass expected. onStart applies the subclass's peek height to the sheet.
 */
package com.cylador.foodproapp.syvavia.ui.duration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DurationBaseFragment
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;

    /**
     * Built once from the first context seen and reused from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Result of the Hilt flag check; when true, getContext returns the wrapper even while the
     * underlying context is null.
     */
    public boolean contextReady = false;

    public final Object componentLock = new Object();
    /**
     * super.onAttach(Context) can also call onAttach(Activity), so both overloads may run; this
     * flag makes the component lookup happen once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // The null check makes repeat calls free once the wrapper exists.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // An existing wrapper is reused rather than rebuilt, so it must unwrap to the activity now
        // being attached.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrapContext(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; nothing is injected into this fragment.
            DurationFragmentEntryPoint entryPoint = (DurationFragmentEntryPoint) generatedComponent();
            DurationDialogFragment fragment = (DurationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DurationFragmentEntryPoint entryPoint = (DurationFragmentEntryPoint) generatedComponent();
            DurationDialogFragment fragment = (DurationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the fragment's default factory as the fallback for view models
        // it does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated through it see the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /** Called with the chosen period when the dialog closes with it (set by the screen that opens it). */
    public kotlin.jvm.functions.Function1 componentManager2;

    /** The height the bottom sheet opens at. */
    public abstract int getPeekHeight();

    @Override
    public void onStart() {
        super.onStart();
        // The peek height is set only when the dialog is a BottomSheetDialog; by onStart the
        // dialog exists, so its behavior can be read.
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) getDialog()).getBehavior();
            behavior.setPeekHeight(getPeekHeight());
        }
    }
}
