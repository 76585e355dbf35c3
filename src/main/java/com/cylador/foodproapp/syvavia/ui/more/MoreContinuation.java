/*
 * Keeps the paused state of CollectorMapper.emit; invokeSuspend saves the result and calls emit
 * again with this object.
 */
package com.cylador.foodproapp.syvavia.ui.more;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MoreContinuation extends ContinuationImpl {
   public int label;
   public final CollectorMapper owner;
   public Object result;

   public MoreContinuation(CollectorMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells emit it is resuming this continuation, not starting a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
