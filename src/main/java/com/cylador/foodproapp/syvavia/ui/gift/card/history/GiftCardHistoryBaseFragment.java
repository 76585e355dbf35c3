/*
 * Wires Hilt dependency injection into a fragment. It wraps the host context in a
 * FragmentContextWrapper, creates one FragmentComponentManager on demand, and on first attach
 * casts that component to GiftCardHistoryCallback. Both onAttach overloads call injectIfNeeded
 * before checking the injected flag, so the wrapper exists before the component is looked up.
 * getContext and onGetLayoutInflater then hand out the wrapped context. ViewModels come from
 * Hilt's fragment factory, which is layered over the default one.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class GiftCardHistoryBaseFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Holds the FragmentGetContextFix result. When true, getContext still returns the wrapper after
   * the fragment loses its context.
   */
  public boolean contextInjected;
  /**
   * volatile lets the double-checked lock in generatedComponent publish a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected;
  public FragmentContextWrapper contextWrapper;

  public GiftCardHistoryBaseFragment() {
    super();

    contextInjected = false;

    injected = false;
  }

  @Override
  public final Context getContext() {
    // When detached and the fix is not disabled, this returns null rather than a stale wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context){
    super.onAttach(context);
    injectIfNeeded();
    // The flag makes the component lookup run once, even if both onAttach overloads are called.
    if (!injected) {
      injected = true;
      GiftCardHistoryCallback injector =
          (GiftCardHistoryCallback) generatedComponent();
      GiftCardHistoryFragment fragment = (GiftCardHistoryFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity){
      super.onAttach(activity);
    // Throws IllegalStateException when the existing wrapper belongs to a different activity,
    // since the wrapper is never replaced.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      GiftCardHistoryCallback injector =
          (GiftCardHistoryCallback) generatedComponent();
      GiftCardHistoryFragment fragment = (GiftCardHistoryFragment) this;
      injector.getClass();
    }
  }

  public final void injectIfNeeded() {
    // Only the first call builds the wrapper; later calls keep it.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the wrapped context, so inflated views resolve through the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second null test inside the lock stops two threads from each
    // creating a manager.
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
  public final Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
