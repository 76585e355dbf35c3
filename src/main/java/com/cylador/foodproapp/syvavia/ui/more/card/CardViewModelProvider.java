/*
 * Supplies view model lookup pieces from CardActivity by type code. Code 0 returns the default
 * factory and 1 the view model store. Any other code returns the default creation extras, an order
 * that differs from MoreViewModelProvider's.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardViewModelProvider extends Lambda implements Function0 {
   public final int type;
   public final CardActivity activity;

   public CardViewModelProvider(CardActivity activity, int type) {
      super(0);
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
