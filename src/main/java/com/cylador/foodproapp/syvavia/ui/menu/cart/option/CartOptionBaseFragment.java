/*
 * Serves as the injecting base for a bottom-sheet dialog fragment. getContext and both onAttach
 * overloads wrap the host context once through FragmentComponentManager. generatedComponent builds
 * its manager lazily under a lock. onAttach runs the injection step only once, guarded by
 * injectionDone. The layout inflater and the default view-model factory are routed through the
 * same component machinery, so views and view models built here see the wrapped context.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CartOptionBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

   /**
    * Volatile so that the unlocked first check in generatedComponent sees a manager another thread
    * has fully built.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
    * the wrapper even once the fragment's own context is null.
    */
   public boolean injectable = false;
   public final Object lock = new Object();

   /**
    * Both onAttach overloads can run for one attach, and this flag keeps the injection step to a
    * single run.
    */
   public boolean injectionDone = false;

   public ContextWrapper contextWrapper;

   // Wraps the host context once and remembers the flag read from it
   public final void ensureContext() {
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no host context and the flag false, null is returned instead of a wrapper left from
      // an earlier attach.
      if (super.getContext() == null && !injectable) {
         return null;
      } else {
         ensureContext();
         return contextWrapper;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must belong to the same activity, otherwise this
      // throws IllegalStateException.
      Preconditions.checkState(
         contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      ensureContext();
      if (!this.injectionDone) {
         // The flag is set before the casts, so a failing cast does not cause a retry on the next
         // attach.
         this.injectionDone = true;
         ((CartOptionEntryPoint) generatedComponent()).getClass();
         // This cast throws ClassCastException unless the instance is a CartOptionDialogFragment.
         CartOptionDialogFragment fragment = (CartOptionDialogFragment)this;
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            // The second check inside the lock stops two threads from each creating a manager.
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContext();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((CartOptionEntryPoint) generatedComponent()).getClass();
         CartOptionDialogFragment fragment = (CartOptionDialogFragment)this;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context gives inflated views the component-aware
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
