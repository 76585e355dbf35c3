/*
 * Gives the More screen fragment Dagger Hilt injection. It wraps the fragment's context in a
 * component-aware wrapper and lazily builds one FragmentComponentManager. It injects the screen
 * analytics repository the first time the fragment attaches. getContext, both onAttach overloads
 * and onGetLayoutInflater go through ensureComponentManager, so the wrapper is made once and
 * reused. The default view-model factory is also routed through Hilt's fragment factories.
 */
package com.cylador.foodproapp.syvavia.ui.more;

import app.address.ScreenAnalyticsRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MoreFragmentBase extends BaseFragment implements GeneratedComponentManager {
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked first check in generatedComponent sees a fully built manager;
    * componentLock guards its creation.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock;
   public ContextWrapper componentManager;
   public boolean injected;

   public MoreFragmentBase() {
      this.disableGetContextFix = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureComponentManager() {
      // The wrapper is created only once; later calls keep the first wrapper even if the base
      // context changes.
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Before attach the base context is null, so null is returned unless the fix flag was turned
      // off, in which case the wrapper is still made and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }

      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      boolean sameContext = true;
      // A second attach to a different activity fails the check below, since the wrapper and
      // injected objects belong to the first one.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.injectFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.injectFragment();
   }

   public final void injectFragment() {
      // The flag makes injection run once even though both onAttach overloads call this method.
      if (!this.injected) {
         this.injected = true;
         MoreEntryPoint entryPoint = (MoreEntryPoint)this.generatedComponent();
         ((MoreFragment)this).screenAnalyticsRepository = (ScreenAnalyticsRepository)((FragmentComponent)entryPoint).appModule.databaseQueryService.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
      // second read stops two threads from each creating one.
      if (this.generatedComponentManager == null) {
         synchronized(this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater get a wrapped context, so they can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
