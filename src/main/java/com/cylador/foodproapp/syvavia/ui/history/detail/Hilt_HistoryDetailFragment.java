/*
 * Connects the fragment to Hilt. On attach it wraps the fragment's context in a component-manager
 * wrapper, creates the FragmentComponentManager lazily and looks up the component once.
 * getContext, the layout inflater and the default view-model factory all hand out Hilt-aware
 * versions, so views and view models created through the fragment see the component.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_HistoryDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
	public android.content.ContextWrapper componentManager;
	public volatile FragmentComponentManager componentHolder;
	public boolean contextReady = false;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public Hilt_HistoryDetailFragment() {
	}

	public final void initComponentManager() {
		if (this.componentManager == null) {
			this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Decides whether getContext may keep returning the wrapper once the base context is
			// gone.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while detached unless the get-context fix is disabled; otherwise it builds
		// the wrapper on first use and returns it.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		} else {
			initComponentManager();
			return this.componentManager;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper hiltContextWrapper = this.componentManager;
		// Rejects a second attach whose wrapper belongs to a different activity, since the cached
		// wrapper would still point at the old one.
		Preconditions.checkArgument(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		// The flag keeps the component lookup to one run even when both onAttach overloads execute
		// for the same attach.
		if (!this.injected) {
			this.injected = true;
			((FragmentEntryPoint) this.generatedComponent()).getClass();
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field creates the manager at most once across
		// threads.
		if (this.componentHolder == null) {
			synchronized(this.componentLock) {
				if (this.componentHolder == null) {
					this.componentHolder = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentHolder.generatedComponent();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		if (!this.injected) {
			this.injected = true;
			((FragmentEntryPoint) this.generatedComponent()).getClass();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
