/*
 * Keeps the suspended state of MenuViewModel.fetchStoreLabel (a saved config, the last result and
 * the resume label) and re-enters that function when the coroutine resumes.
 */
package com.cylador.foodproapp.syvavia.ui.menu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.Config2;

public final class LoadMenuContinuation extends ContinuationImpl {

   public Config2 config;
   public Object result;
   public int label;
   public final MenuViewModel owner;

   public LoadMenuContinuation(MenuViewModel owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // Passes null arguments and relies on this continuation's stored state instead.
      return this.owner.fetchStoreLabel(null, null, this);
   }
}
