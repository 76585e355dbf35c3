/*
 * Holds the suspended state of OrderRepository.updateConfig. When it resumes, it stores the
 * incoming value and calls updateConfig again, passing itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlaggedCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public FlaggedCallContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateConfig(null, false, this);
   }
}
