/*
 * Keeps the suspended state of MenuViewModel.buildAvailableMenuIds (a saved config and Position
 * plus the last result and label) and re-enters it on resumption.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

import com.cylador.foodproapp.syvavia.data.common.Position;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.Config2;

public final class MenuPositionContinuation extends ContinuationImpl {

   public Config2 config;
   public Position position;
   public Object result;
   public int label;
   public final MenuViewModel owner;

   public MenuPositionContinuation(MenuViewModel owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null; the resumed call depends on this continuation's fields instead.
      return this.owner.buildAvailableMenuIds(null, null, this);
   }
}
