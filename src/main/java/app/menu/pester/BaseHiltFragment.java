/*
 * Adds Hilt wiring to a bottom-sheet dialog fragment: a context wrapper tied to the fragment, a
 * lazily created component, one-time injection on attach and Hilt's view-model factory. getContext
 * and onAttach go through the same wrapper, and onGetLayoutInflater wraps the inflater with a Hilt
 * context too. generatedComponent creates the ComponentManager at most once. close dismisses the
 * dialog for Dismissable callers.
 */
package app.menu.pester;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.Dismissable;
import app.hilt.internal.ComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object>, Dismissable {
	public boolean contextReady = false;
	public volatile ComponentManager componentManager;
	public ContextWrapper contextWrapper;
	public final Object componentLock = new Object();
	public boolean fragmentInjected = false;

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			// The wrapper is built only once, so later calls keep the context the fragment was
			// first attached to.
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The Hilt flag read here decides whether getContext still returns the wrapper after
			// the fragment has lost its context.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		return;
	}

	@Override
	public final Context getContext() {
		// Before attach, or after detach when the flag is off, this returns null as a plain
		// fragment would.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// A second attach to a different activity fails here instead of keeping a wrapper bound to
		// the old one.
		Preconditions.checkState(wrapper == null || ComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The flag stops a second injection when the base onAttach(Context) also calls
		// onAttach(Activity) for the same attach.
		if (!this.fragmentInjected) {
			this.fragmentInjected = true;
			// resolve the generated injector for this fragment
			PesterEntryPoint injector = (PesterEntryPoint) generatedComponent();
			// The cast throws ClassCastException for any subclass other than PesterDialogFragment.
			PesterDialogFragment fragment = (PesterDialogFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final Object generatedComponent() {
		// The volatile field makes the first check cheap, and the second check inside the lock
		// stops two threads from each creating a manager.
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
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
		if (!this.fragmentInjected) {
			this.fragmentInjected = true;
			// resolve the generated injector for this fragment
			PesterEntryPoint injector = (PesterEntryPoint) generatedComponent();
			PesterDialogFragment fragment = (PesterDialogFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated through this inflater see the Hilt context wrapper instead of the bare
		// activity context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/** The activity that hosts this dialog (the owner of the view models it shares with it). */
	public final FragmentActivity getMainActivity() {
		return requireActivity();
	}

	/** The close button of the dialog dismisses it. */
	@Override
	public void close() {
		dismiss();
	}
}
