/*
 * Supplies, per its type code, what a view model lookup needs from the hosting activity. Code 0
 * gives the view model store, 1 the default creation extras and 2 the default factory. Any other
 * code returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.more;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MoreViewModelProvider extends Lambda implements Function0 {
   public final int type;
   public final MoreFragment fragment;

   public MoreViewModelProvider(MoreFragment fragment, int type) {
      super(0);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return this.fragment.requireActivity().getViewModelStore();
         case 1:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         case 2:
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
         default:
            return this.fragment;
      }
   }
}
