/*
 * Runs one of four reactions to values observed by MoreFragment, chosen by the type code given at
 * construction. Type 0 reschedules the fragment's dispatch runnable when the More tab is selected.
 * Types 1 and 2 forward a Boolean to the fragment's lifecycle observer or to the view model's
 * eventLiveData. Any other type copies a SaveOrderBlock id into stampLiveData. Each branch returns
 * Unit.
 */
package com.cylador.foodproapp.syvavia.ui.more;

import android.view.View;

import bindings.ViewDataBinding;

import callbacks.CartCallbacks;

import config.TimerConfig;

import app.core.DispatchRunnable;

import creators.SaveOrderBlock;

import functions.ResultCallback;

import lang.Unit;

import lifecycle.ObservableBoolean;

import main.MainTab;

import runtime.Intrinsics;

public final class MoreStateObserver implements ResultCallback {
   public final int type;
   public final MoreFragment fragment;

   public MoreStateObserver(MoreFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object onResult(Object item) {
      switch (this.type) {
         case 0:
            if ((MainTab)item == MainTab.MORE) {
               MoreFragment fragment = this.fragment;
               ViewDataBinding binding = fragment.binding;
               DispatchRunnable runnable = fragment.dispatchRunnable;
               // binding is unset before the view exists; reading it then throws instead of
               // posting.
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               View root = binding.root;
               // Removing first leaves only one pending runnable, so repeated selections restart
               // the delay instead of queueing several.
               root.removeCallbacks(runnable);
               root.postDelayed(runnable, TimerConfig.DEFAULT.getDelay());
            }

            return Unit.INSTANCE;
         case 1: {
            Boolean flag = (Boolean)item;
            CartCallbacks observer = this.fragment.lifecycleObserver;
            Intrinsics.checkNotNull(flag);
            observer.accept(flag);
            return Unit.INSTANCE;
         }
         case 2: {
            Boolean flag = (Boolean)item;
            MoreViewModel viewModel = (MoreViewModel)this.fragment.homeViewModel$delegate.getValue();
            Intrinsics.checkNotNull(flag);
            ObservableBoolean eventLiveData = viewModel.eventLiveData;
            // Writes only on change, so observers are not notified twice for the same value.
            if (!Intrinsics.areEqual(eventLiveData.get(), flag)) {
               eventLiveData.set(flag);
            }

            return Unit.INSTANCE;
         }
         default: {
            SaveOrderBlock block = (SaveOrderBlock)item;
            MoreViewModel viewModel = (MoreViewModel)this.fragment.homeViewModel$delegate.getValue();
            int id = block.id;
            ObservableBoolean stampLiveData = viewModel.stampLiveData;
            Integer current = (Integer)stampLiveData.get();
            // A null current value or a different id triggers the write; for example, current 3
            // and id 3 leave it untouched.
            if (current == null || current.intValue() != id) {
               stampLiveData.setValue(id);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
