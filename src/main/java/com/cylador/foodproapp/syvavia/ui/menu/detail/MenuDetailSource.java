/*
 * Lazily supplies one of MenuDetailActivity's view model inputs by kind: 0 gives its default
 * factory, 1 its ViewModelStore and any other kind its default creation extras. The activity is
 * read only when invoke runs.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuDetailSource extends Lambda implements Function0 {
   public final int kind;
   public final MenuDetailActivity activity;

   public MenuDetailSource(MenuDetailActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
