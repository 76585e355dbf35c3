package com.cylador.foodproapp.syvavia.ui.more;

import functions.LazyProvider;

import runtime.AbstractLazyInitializer;

public final class MoreViewModelProvider extends AbstractLazyInitializer implements LazyProvider {
   public final int type;
   public final MoreFragment fragment;

   public MoreViewModelProvider(MoreFragment fragment, int type) {
      super(0);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object get() {
      // Type 0 gives the store, 1 the creation extras, 2 the factory, and any other value the
      // fragment itself.
      switch (this.type) {
         case 0:
            return this.fragment.getDependencies().getViewModelStore();
         case 1:
            return this.fragment.getDependencies().getDefaultViewModelCreationExtras();
         case 2:
            return this.fragment.getDependencies().getDefaultViewModelProviderFactory();
         default:
            return this.fragment;
      }
   }
}
