/*
 * Base for the menu pager fragment that wires it into Hilt. It hands out a wrapped context and
 * inflater and creates the component holder lazily under a lock. The injected flag makes sure the
 * component is requested once across both onAttach overloads. Subclasses must be
 * MenuPagerFragment, because the attach step casts this to that type.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class MenuPagerFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
	public FragmentContextWrapper componentManager;

	public volatile app.hilt.internal.ComponentManager componentHolder;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public boolean hasContext = false;

	// Lazily wraps the base context for injection
	public final void ensureComponentManager() {
		if (componentManager == null) {
			componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// When the get-context fix flag is disabled, hasContext keeps getContext returning the
			// wrapper after the base context is gone.
			hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !hasContext) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// An existing wrapper must belong to the same activity; attaching to another activity
		// throws an IllegalStateException.
		Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		// Guards against requesting the component twice when both attach overloads run.
		if(!injected) {
			injected = true;
			PagerEntry entry = (PagerEntry) generatedComponent();
			MenuPagerFragment fragment = (MenuPagerFragment) this;
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked lazy creation of the component holder
		if (componentHolder == null) {
			synchronized (componentLock) {
				if (componentHolder == null) {
					componentHolder = new app.hilt.internal.ComponentManager(this);
				}
			}
		}
		// The holder is built only once; each call asks it for the component.
		return componentHolder.generatedComponent();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		if(!injected) {
			injected = true;
			PagerEntry entry = (PagerEntry) generatedComponent();
			MenuPagerFragment fragment = (MenuPagerFragment) this;
		}
	}

	@Override
	public final Factory getDefaultViewModelProviderFactory() {
		// Routes this fragment's default view model creation through Hilt's fragment factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with a Hilt wrapper gives inflated views the wrapped context.
		return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
	}
}
