/*
 * Saves the suspended state of OrderRepository.createNiceTransaction. On resume it records the
 * value and calls that method again with itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullableCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public NullableCallContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createNiceTransaction(null, this);
   }
}
