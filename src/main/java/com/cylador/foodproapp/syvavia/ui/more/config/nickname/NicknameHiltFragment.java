/*
 * Base for a centered dialog fragment that plugs into Hilt. It wraps the host context once with
 * FragmentComponentManager and returns that wrapper from getContext and inside every layout
 * inflater. It builds its ComponentManager at most once under componentLock. On the first attach
 * it casts the component to NicknameMarker and itself to NicknameInputFragment, so a subclass of
 * any other type throws ClassCastException when attached.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.internal.ComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import k7.CenteredDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NicknameHiltFragment extends CenteredDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked test in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile ComponentManager componentManager;

    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean hasBaseContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper is built only once, so later calls keep the first one; for that reason
     * onAttach(Activity) rejects being attached to a different activity.
     */
    public final void ensureContextWrapper2() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached and the fix is enabled, this returns null instead of
        // wrapping a null base context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper2();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach that unwraps to another activity means the
        // fragment was kept across hosts, and checkState then throws IllegalStateException.
        if (fragmentContextWrapper != null && ComponentManager.unwrapContext(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper2();
        // The flag makes the component lookup run only once, even when both onAttach overloads run
        // for the same attach.
        if (!this.injected) {
            this.injected = true;
            NicknameMarker nicknameMarker = (NicknameMarker) generatedComponent();
            NicknameInputFragment nicknameInputFragment = (NicknameInputFragment) this;
            nicknameMarker.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        ensureContextWrapper2();
        if (!this.injected) {
            this.injected = true;
            NicknameMarker nicknameMarker = (NicknameMarker) generatedComponent();
            NicknameInputFragment nicknameInputFragment = (NicknameInputFragment) this;
            nicknameMarker.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated from it get a context wrapped for this
        // fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
