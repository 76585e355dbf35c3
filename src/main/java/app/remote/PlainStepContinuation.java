/*
 * Saves the suspended state of OrderRepository.pollStatus. On resume it stores the value and calls
 * pollStatus again with this object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public PlainStepContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.pollStatus(this);
   }
}
